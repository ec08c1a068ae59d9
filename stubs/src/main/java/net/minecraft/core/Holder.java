// Minecraft stand-in
package net.minecraft.core;

import java.util.*;
import net.minecraft.tags.TagKey;

public class Holder<T> {
	public final Set<TagKey<T>> tags = new HashSet<>();
	public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
}
