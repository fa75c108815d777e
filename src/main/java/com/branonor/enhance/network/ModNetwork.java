/*
 * Sets up one network channel and registers twenty packet types on it: ten sent server to client,
 * nine client to server, then one more server to client. Each registration binds a packet class to
 * an encoder, a decoder and a handler run on the main game thread. Each packet takes its numeric
 * id from a shared counter, so both sides must call register once, in the same order, for ids to
 * line up.
 */
package com.branonor.enhance.network;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.NetworkRegistry;
import net.neoforged.neoforge.network.PlayNetworkDirection;
import net.neoforged.neoforge.network.simple.SimpleChannel;

public final class ModNetwork {
    private ModNetwork() {}

    /**
     * Version string the channel advertises. A peer reporting a different version is refused by
     * both accepted-version checks, while one lacking the channel entirely is accepted through
     * acceptMissingOr.
     */
    private static final String PROTOCOL = "1";

    /**
     * Built during class initialization, so the channel exists as soon as ModNetwork is first
     * touched, before register adds any messages.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder
            .named(new ResourceLocation("enhance", "main"))
            .networkProtocolVersion(() -> PROTOCOL)
            .clientAcceptedVersions(NetworkRegistry.acceptMissingOr(PROTOCOL))
            .serverAcceptedVersions(NetworkRegistry.acceptMissingOr(PROTOCOL))
            .simpleChannel();

    /**
     * Next discriminator to hand out. Each registration post-increments it, so the first packet
     * gets 0 and the last gets 19. It is never reset, so a second register call would start at 20
     * and shift every id.
     */
    private static int id = 0;

    /**
     * Order here is the wire contract, because ids come from position: AlchemyFurnaceSyncPacket is
     * 0, SpiritShieldPacket 9, ExchangeBuffPacket 10 and SetSpeedPacket 18. Inserting a packet
     * mid-list renumbers everything after it, while appending at the end keeps existing ids
     * stable.
     */
    public static void register() {
        // PLAY_TO_CLIENT
        CHANNEL.messageBuilder(AlchemyFurnaceSyncPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(AlchemyFurnaceSyncPacket::encode)
                .decoder(AlchemyFurnaceSyncPacket::decode)
                .consumerMainThread(AlchemyFurnaceSyncPacket::handle)
                .add();
        // BlockLinkEffectPacket gets id 1. Like the others, its handler is queued onto the main
        // game thread rather than run on the network thread.
        CHANNEL.messageBuilder(BlockLinkEffectPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(BlockLinkEffectPacket::encode)
                .decoder(BlockLinkEffectPacket::decode)
                .consumerMainThread(BlockLinkEffectPacket::handle)
                .add();
        CHANNEL.messageBuilder(BossDataPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(BossDataPacket::encode)
                .decoder(BossDataPacket::decode)
                .consumerMainThread(BossDataPacket::handle)
                .add();
        CHANNEL.messageBuilder(ConfigSyncPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(ConfigSyncPacket::encode)
                .decoder(ConfigSyncPacket::decode)
                .consumerMainThread(ConfigSyncPacket::handle)
                .add();
        CHANNEL.messageBuilder(RemoveBossDataPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(RemoveBossDataPacket::encode)
                .decoder(RemoveBossDataPacket::decode)
                .consumerMainThread(RemoveBossDataPacket::handle)
                .add();
        CHANNEL.messageBuilder(SendBuffPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(SendBuffPacket::encode)
                .decoder(SendBuffPacket::decode)
                .consumerMainThread(SendBuffPacket::handle)
                .add();
        CHANNEL.messageBuilder(SessionStateSyncPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(SessionStateSyncPacket::encode)
                .decoder(SessionStateSyncPacket::decode)
                .consumerMainThread(SessionStateSyncPacket::handle)
                .add();
        CHANNEL.messageBuilder(SessionSyncPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(SessionSyncPacket::encode)
                .decoder(SessionSyncPacket::decode)
                .consumerMainThread(SessionSyncPacket::handle)
                .add();
        CHANNEL.messageBuilder(SpeedUpdatedPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(SpeedUpdatedPacket::encode)
                .decoder(SpeedUpdatedPacket::decode)
                .consumerMainThread(SpeedUpdatedPacket::handle)
                .add();
        // SpiritShieldPacket takes id 9, the last of the first client-bound group.
        CHANNEL.messageBuilder(SpiritShieldPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(SpiritShieldPacket::encode)
                .decoder(SpiritShieldPacket::decode)
                .consumerMainThread(SpiritShieldPacket::handle)
                .add();

        // PLAY_TO_SERVER
        CHANNEL.messageBuilder(ExchangeBuffPacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(ExchangeBuffPacket::encode)
                .decoder(ExchangeBuffPacket::decode)
                .consumerMainThread(ExchangeBuffPacket::handle)
                .add();
        // Server-bound ids continue the same counter rather than restarting: ExchangeBuffPacket
        // above is 10, and OpenAlchemyFurnacePacket is 11.
        CHANNEL.messageBuilder(OpenAlchemyFurnacePacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(OpenAlchemyFurnacePacket::encode)
                .decoder(OpenAlchemyFurnacePacket::decode)
                .consumerMainThread(OpenAlchemyFurnacePacket::handle)
                .add();
        CHANNEL.messageBuilder(PlayerInteractionStatePacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(PlayerInteractionStatePacket::encode)
                .decoder(PlayerInteractionStatePacket::decode)
                .consumerMainThread(PlayerInteractionStatePacket::handle)
                .add();
        CHANNEL.messageBuilder(RemoveBuffPacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(RemoveBuffPacket::encode)
                .decoder(RemoveBuffPacket::decode)
                .consumerMainThread(RemoveBuffPacket::handle)
                .add();
        CHANNEL.messageBuilder(RequestBuffPacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(RequestBuffPacket::encode)
                .decoder(RequestBuffPacket::decode)
                .consumerMainThread(RequestBuffPacket::handle)
                .add();
        // RequestOtherBuffPacket is id 15. The direction argument only restricts which side may
        // receive a packet; ids stay unique across both directions.
        CHANNEL.messageBuilder(RequestOtherBuffPacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(RequestOtherBuffPacket::encode)
                .decoder(RequestOtherBuffPacket::decode)
                .consumerMainThread(RequestOtherBuffPacket::handle)
                .add();
        CHANNEL.messageBuilder(RequestSessionPacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(RequestSessionPacket::encode)
                .decoder(RequestSessionPacket::decode)
                .consumerMainThread(RequestSessionPacket::handle)
                .add();
        CHANNEL.messageBuilder(SacrificeBuffPacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(SacrificeBuffPacket::encode)
                .decoder(SacrificeBuffPacket::decode)
                .consumerMainThread(SacrificeBuffPacket::handle)
                .add();
        // SetSpeedPacket takes id 18, closing the server-bound group. The client-bound
        // UnyieldingOverlayPacket after it receives 19 despite its direction, because the counter
        // is shared by both directions.
        CHANNEL.messageBuilder(SetSpeedPacket.class, id++, PlayNetworkDirection.PLAY_TO_SERVER)
                .encoder(SetSpeedPacket::encode)
                .decoder(SetSpeedPacket::decode)
                .consumerMainThread(SetSpeedPacket::handle)
                .add();

        // PLAY_TO_CLIENT, registered last
        CHANNEL.messageBuilder(UnyieldingOverlayPacket.class, id++, PlayNetworkDirection.PLAY_TO_CLIENT)
                .encoder(UnyieldingOverlayPacket::encode)
                .decoder(UnyieldingOverlayPacket::decode)
                .consumerMainThread(UnyieldingOverlayPacket::handle)
                .add();
    }
}
