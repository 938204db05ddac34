/*
 * Queues a task on the Minecraft client that passes a fixed invite link to a platform utility
 * call.
 */
package net.welnevan.craft_defense.procedures;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;

public class DiscordButtonProcedure {
	public static void execute() {
		Minecraft.m_91087_().m_18707_(() -> {
			Util.m_137581_().m_137646_("https://chat.example/invite");
		});
	}
}
