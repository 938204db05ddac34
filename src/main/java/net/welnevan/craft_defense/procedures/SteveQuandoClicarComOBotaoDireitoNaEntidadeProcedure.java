/*
 * Handles a right-click on a unit. It flags the unit's GUI as open, links the two entities by
 * storing each one's string id on the other, and copies the unit's stats to the clicking entity.
 * Numeric stats go into the clicker's player capability, each synced on its own. Display text and
 * raw numbers go into the clicker's persistent data. An evo unit raises the maxLevel stored in
 * persistent data by 2.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class SteveQuandoClicarComOBotaoDireitoNaEntidadeProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		// Both entities are required because every step reads one and writes the other.
		if (entity == null || sourceentity == null)
			return;
		// guiOpenedBy on the unit and guiOpenedOf on the clicker point at each other, so either
		// side can name its partner.
		entity.getPersistentData().m_128379_("guiOpen", true);
		entity.getPersistentData().m_128359_("guiOpenedBy", sourceentity.m_20149_());
		sourceentity.getPersistentData().m_128359_("guiOpenedOf", entity.m_20149_());
		{
			double _setval = entity.getPersistentData().m_128459_("unitLevel");
			sourceentity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.unitLevel = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			double _setval = entity.getPersistentData().m_128459_("damageBuff");
			sourceentity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.damageBuff = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			double _setval = entity.getPersistentData().m_128459_("rangeBuff");
			sourceentity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.rangeBuff = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			double _setval = entity.getPersistentData().m_128459_("spaBuff");
			sourceentity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spaBuff = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		sourceentity.getPersistentData().m_128359_("unitName", entity.m_5446_().getString());
		// "##.##" keeps up to two decimals and drops trailing zeros, so 7.25 stays "7.25" and 3.0
		// becomes "3"; the integer part is never cut, so 1234.5 gives "1234.5".
		sourceentity.getPersistentData().m_128359_("damage",
				new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("damage")));
		// This preview is written on the unit, not the clicker, and "##" keeps no decimals, so
		// 7.25 becomes "7".
		entity.getPersistentData().m_128359_("damagePreview2",
				new DecimalFormat("##").format(entity.getPersistentData().m_128459_("damage")));
		sourceentity.getPersistentData().m_128359_("range",
				new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("range")));
		sourceentity.getPersistentData().m_128359_("spa", new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("spa")));
		// The trait text is copied as stored, with no formatting.
		sourceentity.getPersistentData().m_128359_("trait", entity.getPersistentData().m_128461_("traitText"));
		sourceentity.getPersistentData().m_128359_("upCost", new DecimalFormat("##").format(entity.getPersistentData().m_128459_("upCost")));
		sourceentity.getPersistentData().m_128347_("level", entity.getPersistentData().m_128459_("level"));
		{
			double _setval = entity.getPersistentData().m_128459_("level");
			sourceentity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			double _setval = entity.getPersistentData().m_128459_("maxLevel");
			sourceentity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxLevel = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		{
			double _setval = entity.getPersistentData().m_128459_("upCost");
			sourceentity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.upCost = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		sourceentity.getPersistentData().m_128347_("damageBuff", entity.getPersistentData().m_128459_("damageBuff"));
		sourceentity.getPersistentData().m_128347_("rangeBuff", entity.getPersistentData().m_128459_("rangeBuff"));
		sourceentity.getPersistentData().m_128347_("spaBuff", entity.getPersistentData().m_128459_("spaBuff"));
		sourceentity.getPersistentData().m_128347_("upCost", entity.getPersistentData().m_128459_("upCost"));
		// For an evo unit the persistent maxLevel is 2 above the unit's own, so 5 becomes 7, while
		// the capability copy written earlier keeps 5; both branches also set the evo flag, so the
		// clicker's data always holds true or false.
		if (entity.getPersistentData().m_128471_("evo")) {
			sourceentity.getPersistentData().m_128347_("maxLevel", (entity.getPersistentData().m_128459_("maxLevel") + 2));
			sourceentity.getPersistentData().m_128379_("evo", true);
		} else {
			sourceentity.getPersistentData().m_128347_("maxLevel", entity.getPersistentData().m_128459_("maxLevel"));
			sourceentity.getPersistentData().m_128379_("evo", false);
		}
	}
}
