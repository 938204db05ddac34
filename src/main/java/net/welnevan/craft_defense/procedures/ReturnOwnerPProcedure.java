package net.welnevan.craft_defense.procedures;

public class ReturnOwnerPProcedure {
	/**
	 * Builds nothing and returns nothing.
	 */
	public static void execute() {
	}
}
