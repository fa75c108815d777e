// Stand-in for NeoForge's deferred register.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registries.Registry<T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registries.Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new ArrayList<>());
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> registry.put(new ResourceLocation(namespace, name), holder.value = supplier.get()));
        return holder;
    }

    public void register(IEventBus bus) {
        // Registers at once; NeoForge waits for the bus's registry event.
        entries.forEach(Runnable::run);
    }
}
