package net.welnevan.craft_defense.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnOwnerPProcedure {
	/**
	 * Builds nothing and returns nothing; both locals are left unused.
	 */
	public static void execute() {
		Entity owner = null;
		String returnText = "";
	}
}
