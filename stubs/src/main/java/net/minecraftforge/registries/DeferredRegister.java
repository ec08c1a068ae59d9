// Forge stand-in
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	final IForgeRegistry<T> registry;
	final String modid;
	final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
	DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		entries.put(name, supplier);
		return new RegistryObject<>();
	}
	/**
	 * Registers every entry at once and ignores the bus, while Forge waits for the registry event.
	 */
	public void register(IEventBus bus) { entries.forEach((name, supplier) -> registry.register(new ResourceLocation(modid, name), supplier.get())); }
}
