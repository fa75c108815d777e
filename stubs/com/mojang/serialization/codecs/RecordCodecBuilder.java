// Stand-in for DataFixerUpper's record codec.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Codec.MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec.MapCodec<O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    public static class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first.field, second.field);
        }
    }

    public record P2<O, F1, F2>(Codec.MapCodec<F1> first, Codec.MapCodec<F2> second) {
        public Codec.MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
            // Only decodes; DataFixerUpper's record codecs also encode and report failures as
            // results.
            return json -> function.apply(first.decode(json), second.decode(json));
        }
    }
}
