// Stand-in for DataFixerUpper's codecs, over Gson.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface Codec<A> {
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> decode(json.get(name));
    }

    interface MapCodec<A> {
        A decode(JsonObject json);

        /**
         * Ignores from, since this stub only decodes; the real xmap encodes with it.
         */
        default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
            return json -> to.apply(decode(json));
        }

        default Codec<A> codec() {
            return json -> decode(json.getAsJsonObject());
        }

        default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
            return new RecordCodecBuilder<>(this);
        }
    }
}
