// Minecraft stand-in
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
	static final Map<Key<?>, Type<?>> RULES = new HashMap<>();
	final Map<Key<?>, IntegerValue> values = new HashMap<>();
	public enum Category {
		PLAYER
	}
	public record Key<T>(String name) {
	}
	public record Type<T>(int defaultValue) {
	}
	public static class IntegerValue {
		int value;
		IntegerValue(int value) { this.value = value; }
		public static Type<IntegerValue> m_46312_(int defaultValue) { return new Type<>(defaultValue); }
		public int m_46288_() { return value; }
		public void m_151489_(int value) { this.value = value; }
	}
	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		// A repeated name replaces the entry here; the game throws on a duplicate registration.
		RULES.put(key, type);
		return key;
	}
	public IntegerValue m_46170_(Key<IntegerValue> key) {
		return values.computeIfAbsent(key, k -> new IntegerValue(RULES.get(k).defaultValue()));
	}
	public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).m_46288_(); }
}
