// Forge stand-in
package net.minecraftforge.common;

public class ForgeConfigSpec {
	boolean loaded;
	public boolean isLoaded() { return loaded; }
	public void acceptConfig() { loaded = true; }
	public static class Builder {
		final ForgeConfigSpec spec = new ForgeConfigSpec();
		public Builder push(String path) { return this; }
		public Builder pop() { return this; }
		public Builder comment(String comment) { return this; }
		public <T> ConfigValue<T> define(String path, T defaultValue) { return spec.new ConfigValue<>(defaultValue); }
		public ForgeConfigSpec build() { return spec; }
	}
	public class ConfigValue<T> {
		T value;
		ConfigValue(T value) { this.value = value; }
		public T get() {
			if (!loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded");
			return value;
		}
		/**
		 * Only stores the value here; Forge also writes it into the config.
		 */
		public void set(T value) { this.value = value; }
	}
}
