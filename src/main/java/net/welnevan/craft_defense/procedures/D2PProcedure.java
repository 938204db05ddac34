/*
 * Puts the entity into the raid queue under map challenge 2 and, when it is the first to join,
 * starts the raid. The world's MapVariables hold the shared challenge, playersInQueue and map
 * fields, and each write is followed by syncData; the player capability gets isInQueue. A server
 * player also gets the QueueGUI screen. The first joiner then triggers a clickable announcement to
 * all players, a note block sound and a suffix on the map text.
 */
package net.welnevan.craft_defense.procedures;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.world.inventory.QueueGUIMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class D2PProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity ownerOfRaid = null;
		// this runs for every joiner, not just the first, so each later joiner writes challenge 2
		// again before the count is checked.
		CraftDefenseModVariables.MapVariables.get(world).challenge = 2;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		{
			boolean _setval = true;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isInQueue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Raised before the check further down, so that check counts this joiner too: from an
		// empty queue, 0 becomes 1 and the raid starts.
		CraftDefenseModVariables.MapVariables.get(world).playersInQueue = CraftDefenseModVariables.MapVariables.get(world).playersInQueue + 1;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof ServerPlayer _ent) {
			// Floors each coordinate, e.g. (3.7, 64.0, -2.2) gives (3, 64, -3).
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("QueueGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Writes the same block position into a fresh buffer for the server-side menu.
					return new QueueGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// the first player in the queue starts the raid and announces it
		if (CraftDefenseModVariables.MapVariables.get(world).playersInQueue == 1) {
			// The command below runs with this entity as its source at permission level 4, so @s
			// in the text names the player who started the raid, and clicking the link runs
			// /craft_defense join_queue as the player who clicks.
			ownerOfRaid = entity;
			{
				Entity _ent = ownerOfRaid;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent),
							"/tellraw @a [\"\",{\"text\":\"[Craft Defense]: \",\"bold\":true,\"color\":\"green\"},{\"selector\":\"@s\"},{\"text\":\" is starting a new raid. \"},{\"text\":\"[Click Here]\",\"bold\":true,\"underlined\":true,\"color\":\"aqua\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/craft_defense join_queue\"},\"hoverEvent\":{\"action\":\"show_text\",\"contents\":[{\"text\":\"Click to join!\"}]}},{\"text\":\" to join!\"}]");
				}
			}
			if (world instanceof Level _level) {
				// On the server the sound plays for nearby players with no one excluded; on the
				// client it plays only locally.
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.iron_xylophone")), SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.iron_xylophone")),
							SoundSource.NEUTRAL, 1, 1, false);
			}
			// §l and §7 are the bold and gray formatting codes, so the map text gets a bold gray
			// (Unsellable) suffix.
			CraftDefenseModVariables.MapVariables.get(world).map = CraftDefenseModVariables.MapVariables.get(world).map + "§l§7(Unsellable)";
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
