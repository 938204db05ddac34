/*
 * Does nothing: its single static method takes no arguments and has an empty body.
 */
package net.welnevan.craft_defense.procedures;

public class EndermanStunProcedure {
	public static void execute() {
	}
}
