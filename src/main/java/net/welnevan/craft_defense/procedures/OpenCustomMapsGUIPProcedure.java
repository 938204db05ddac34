/*
 * Opens the custom maps screen on the client for a local player who is in creative mode or has
 * permission level 2; any other player gets a red chat message and no screen.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.client.gui.CustomMapsScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class OpenCustomMapsGUIPProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientHandler.open();
        }
    }

    // Client-only code kept in its own class so it is loaded only on the client
    private static class ClientHandler {
        static void open() {
            Minecraft mc = Minecraft.m_91087_();
            // There is no local player, for instance before a world is joined, so there is nobody
            // to check or show the screen to.
            if (mc.f_91074_ == null) return;
            if (!mc.f_91074_.m_7500_() && !mc.f_91074_.m_20310_(2)) {
                mc.f_91074_.m_213846_(Component.m_237113_("§cYou need Creative mode or OP permissions to access Custom Maps."));
                return;
            }
            // The screen change is queued with mc.execute so it runs on the client thread, and the
            // screen open at that moment is handed to CustomMapsScreen.
            mc.execute(() -> mc.m_91152_(new CustomMapsScreen(mc.f_91080_)));
        }
    }
}
