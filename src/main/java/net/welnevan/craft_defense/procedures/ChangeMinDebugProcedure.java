/*
 * Takes no arguments and does nothing; calling it has no effect.
 */
package net.welnevan.craft_defense.procedures;

public class ChangeMinDebugProcedure {
	public static void execute() {
	}
}
