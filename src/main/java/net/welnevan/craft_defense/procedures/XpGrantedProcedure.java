package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class XpGrantedProcedure {
	public static String execute(LevelAccessor world) {
		// Builds "+N Unit XP" from act: act above 900 up to 910 is multiplied by 1, others by 100,
		// so 905 gives "+905 Unit XP" and 5 gives "+500 Unit XP".
		return "+"
				+ new java.text.DecimalFormat("##")
						.format((CraftDefenseModVariables.MapVariables.get(world).act > 900 && CraftDefenseModVariables.MapVariables.get(world).act <= 910 ? 1 : 100) * CraftDefenseModVariables.MapVariables.get(world).act)
				+ " Unit XP";
	}
}
