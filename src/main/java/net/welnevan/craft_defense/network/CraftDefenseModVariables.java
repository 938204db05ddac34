/*
 * Keeps the mod's shared game state in two stores and keeps clients in step with the server.
 * MapVariables is saved data that lives in one fixed level's storage. It is sent whole to a player
 * on login or dimension change, and to every player when syncData runs, and the client keeps the
 * last copy it received in a static field. PlayerVariables is a capability on each Player, saved
 * through its provider, copied on clone, and sent to its own player on login, respawn and
 * dimension change. Both stores travel as one CompoundTag, so a field syncs and saves only if the
 * read and write methods both name it.
 */
package net.welnevan.craft_defense.network;

import net.welnevan.craft_defense.CraftDefenseMod;

import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.Capability;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.Direction;
import net.minecraft.client.Minecraft;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CraftDefenseModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each sync message is registered with its encoder, its FriendlyByteBuf decoder
		// constructor and its handler.
		CraftDefenseMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CraftDefenseMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class is what lets CapabilityManager fill PLAYER_VARIABLES_CAPABILITY.
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus named, these listeners go on the Forge event bus, where player events are
	 * posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Skipped when the level's m_5776_ flag is set, so only the server side sends. A
			// player without the capability falls back to a new default PlayerVariables, so
			// defaults are sent instead.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// After respawn the new player object holds the data copied in clonePlayer, and this
			// sends it to that player's client.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities must be revived before they can be read.
			// invalidateCaps afterwards puts them back to their invalid state once the copy is
			// done.
			event.getOriginal().reviveCaps();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Copies every field through an NBT round trip. Nothing checks why the clone happened,
			// so the data carries over on death and on any other clone alike.
			clone.readNBT(original.writeNBT());
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Fires on the same login event as the handler above. That one sends player data and
			// this one sends map data, so a joining player gets both, each only to them.
			if (!event.getEntity().m_9236_().m_5776_())
				CraftDefenseMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Only the player who changed dimension gets map data here; broadcasting to everyone
			// is left to syncData.
			if (!event.getEntity().m_9236_().m_5776_())
				CraftDefenseMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
		}
	}

	/**
	 * Fields are public and set directly by callers. After a change, syncData marks the data for
	 * saving and broadcasts it; a change without that call may not be saved and is not seen by
	 * clients.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name of the saved-data entry in storage. With a different name, existing worlds would
		 * load fresh defaults.
		 */
		public static final String DATA_NAME = "craft_defense_mapvars";
		public double act = 0;
		public double aliveEnemies = 0;
		public boolean bossKilled = false;
		public double candyAmount = 0;
		public double candyChance = 0;
		public double challenge = 0;
		public double commonAmount = 0;
		public double commonDrops = 0;
		public double cooldownInf = 0;
		public double crystalChance = 0;
		public double customMapId = 0;
		public boolean debugMode = false;
		/**
		 * Defaults apply only to a new instance. read() sets every field, and a key missing from
		 * the tag reads as 0, false or an empty string, so a tag without "difficulty" loads 0
		 * here, not 1.
		 */
		public double difficulty = 1;
		public boolean disableEnemiesSpawning = false;
		public boolean disableGUI = false;
		public boolean enable3x = false;
		public double enemiesKilled = 0;
		/**
		 * Another non-zero default, so a tag lacking "enemyCount" also loads 0, not 2.
		 */
		public double enemyCount = 2;
		public boolean farmerVar = false;
		public boolean gameEnded = false;
		public boolean gameLost = false;
		public double gameSpeed = 1;
		public boolean gameStart = false;
		public boolean gameStarted = false;
		public double globalTime = 0;
		public boolean inGame = false;
		/**
		 * Starts at -1, one below wave's starting value of 0.
		 */
		public double lastAnnouncedWave = -1;
		public String map = "";
		public double numberOfUnitMachines = 0;
		public String ownerOfRaid = "";
		public double playersInGame = 0;
		public double playersInQueue = 0;
		public boolean playMusic = false;
		public double rareAmount = 0;
		public double rareDrops = 0;
		public double shield = 0;
		public double skipWave = 0;
		public double spawnedEnemies = 0;
		public boolean spawnEnemies = false;
		public double startCooldown = 0;
		public boolean unitReward = false;
		public double voteStart = 0;
		public double wave = 0;
		/**
		 * Starts at 120 on a new instance; a tag without the key loads 0.
		 */
		public double waveBonus = 120;

		/**
		 * Starts from a default instance, then read() overwrites every field. Both the saved file
		 * and each sync packet are decoded through here.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Doubles use m_128459_, booleans m_128471_ and strings m_128461_. Each returns its
			// type's zero value for a missing key instead of keeping the default.
			act = nbt.m_128459_("act");
			aliveEnemies = nbt.m_128459_("aliveEnemies");
			bossKilled = nbt.m_128471_("bossKilled");
			candyAmount = nbt.m_128459_("candyAmount");
			candyChance = nbt.m_128459_("candyChance");
			challenge = nbt.m_128459_("challenge");
			commonAmount = nbt.m_128459_("commonAmount");
			commonDrops = nbt.m_128459_("commonDrops");
			cooldownInf = nbt.m_128459_("cooldownInf");
			crystalChance = nbt.m_128459_("crystalChance");
			customMapId = nbt.m_128459_("customMapId");
			debugMode = nbt.m_128471_("debugMode");
			difficulty = nbt.m_128459_("difficulty");
			disableEnemiesSpawning = nbt.m_128471_("disableEnemiesSpawning");
			disableGUI = nbt.m_128471_("disableGUI");
			enable3x = nbt.m_128471_("enable3x");
			enemiesKilled = nbt.m_128459_("enemiesKilled");
			enemyCount = nbt.m_128459_("enemyCount");
			farmerVar = nbt.m_128471_("farmerVar");
			gameEnded = nbt.m_128471_("gameEnded");
			gameLost = nbt.m_128471_("gameLost");
			gameSpeed = nbt.m_128459_("gameSpeed");
			gameStart = nbt.m_128471_("gameStart");
			gameStarted = nbt.m_128471_("gameStarted");
			globalTime = nbt.m_128459_("globalTime");
			inGame = nbt.m_128471_("inGame");
			lastAnnouncedWave = nbt.m_128459_("lastAnnouncedWave");
			map = nbt.m_128461_("map");
			numberOfUnitMachines = nbt.m_128459_("numberOfUnitMachines");
			ownerOfRaid = nbt.m_128461_("ownerOfRaid");
			playersInGame = nbt.m_128459_("playersInGame");
			playersInQueue = nbt.m_128459_("playersInQueue");
			playMusic = nbt.m_128471_("playMusic");
			rareAmount = nbt.m_128459_("rareAmount");
			rareDrops = nbt.m_128459_("rareDrops");
			shield = nbt.m_128459_("shield");
			skipWave = nbt.m_128459_("skipWave");
			spawnedEnemies = nbt.m_128459_("spawnedEnemies");
			spawnEnemies = nbt.m_128471_("spawnEnemies");
			startCooldown = nbt.m_128459_("startCooldown");
			unitReward = nbt.m_128471_("unitReward");
			voteStart = nbt.m_128459_("voteStart");
			wave = nbt.m_128459_("wave");
			waveBonus = nbt.m_128459_("waveBonus");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("act", act);
			nbt.m_128347_("aliveEnemies", aliveEnemies);
			nbt.m_128379_("bossKilled", bossKilled);
			nbt.m_128347_("candyAmount", candyAmount);
			nbt.m_128347_("candyChance", candyChance);
			nbt.m_128347_("challenge", challenge);
			nbt.m_128347_("commonAmount", commonAmount);
			nbt.m_128347_("commonDrops", commonDrops);
			nbt.m_128347_("cooldownInf", cooldownInf);
			nbt.m_128347_("crystalChance", crystalChance);
			nbt.m_128347_("customMapId", customMapId);
			nbt.m_128379_("debugMode", debugMode);
			nbt.m_128347_("difficulty", difficulty);
			nbt.m_128379_("disableEnemiesSpawning", disableEnemiesSpawning);
			nbt.m_128379_("disableGUI", disableGUI);
			nbt.m_128379_("enable3x", enable3x);
			nbt.m_128347_("enemiesKilled", enemiesKilled);
			nbt.m_128347_("enemyCount", enemyCount);
			nbt.m_128379_("farmerVar", farmerVar);
			nbt.m_128379_("gameEnded", gameEnded);
			nbt.m_128379_("gameLost", gameLost);
			nbt.m_128347_("gameSpeed", gameSpeed);
			nbt.m_128379_("gameStart", gameStart);
			nbt.m_128379_("gameStarted", gameStarted);
			nbt.m_128347_("globalTime", globalTime);
			nbt.m_128379_("inGame", inGame);
			nbt.m_128347_("lastAnnouncedWave", lastAnnouncedWave);
			nbt.m_128359_("map", map);
			nbt.m_128347_("numberOfUnitMachines", numberOfUnitMachines);
			nbt.m_128359_("ownerOfRaid", ownerOfRaid);
			nbt.m_128347_("playersInGame", playersInGame);
			nbt.m_128347_("playersInQueue", playersInQueue);
			nbt.m_128379_("playMusic", playMusic);
			nbt.m_128347_("rareAmount", rareAmount);
			nbt.m_128347_("rareDrops", rareDrops);
			nbt.m_128347_("shield", shield);
			nbt.m_128347_("skipWave", skipWave);
			nbt.m_128347_("spawnedEnemies", spawnedEnemies);
			nbt.m_128379_("spawnEnemies", spawnEnemies);
			nbt.m_128347_("startCooldown", startCooldown);
			nbt.m_128379_("unitReward", unitReward);
			nbt.m_128347_("voteStart", voteStart);
			nbt.m_128347_("wave", wave);
			nbt.m_128347_("waveBonus", waveBonus);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data changed first, on either side. Only a Level that is not client-side
			// then broadcasts, so a LevelAccessor that is not a Level saves but sends nothing.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				CraftDefenseMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy. get returns it for any non-server accessor, and each incoming
		 * SavedDataSyncMessage replaces it as a whole. Until the first message arrives it holds
		 * defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Always goes through the server to the data storage of the level keyed by
				// Level.f_46428_, so a call from any dimension gets the same instance. m_164861_
				// uses load() when DATA_NAME exists and the no-arg constructor when it does not.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Changes made to this copy stay on this client until the next sync overwrites
				// them.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decodes a full CompoundTag through load(), so any field missing from the tag takes
			// read()'s zero value.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes all fields into a fresh tag each time the message is sent.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only when the message arrives on the client. A copy received by the
				// server is dropped, so map state flows from server to client only.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Filled in by CapabilityManager once PlayerVariables is registered in
	 * init(RegisterCapabilitiesEvent); the anonymous token subclass carries the generic type.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player, on either side, gets its own provider and so its own PlayerVariables
			// under craft_defense:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("craft_defense", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every request for the capability returns this wrapper, and it always yields the one
		 * playerVariables object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, which is why callers use orElse with a
			// fresh default.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// The player's capability data is saved and loaded through these two methods, using
			// the same keys as the sync packets.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Non-default starting values are additionalChance 1, isStarter true, playerLevel 1 and
	 * winsLUPCap 1. readNBT gives a missing key its zero value, so a tag without "isStarter" loads
	 * false.
	 */
	public static class PlayerVariables {
		public double additionalChance = 1;
		public double alex_spawned = 0;
		public boolean autoSkip = false;
		public boolean autoSkip2 = false;
		public double blaze_spawned = 0;
		public double bogged_spawned = 0;
		public double breeze_spawned = 0;
		public double cavespider_spawned = 0;
		public double charged_creeper_spawned = 0;
		public double commonCandies = 0;
		public double creeper_spawned = 0;
		public boolean crystalsL10 = false;
		public boolean crystalsL15 = false;
		public boolean crystalsL20 = false;
		public double damage = 0;
		public double damageBuff = 0;
		public double daysPlayed = 0;
		public boolean editingRoom = false;
		public double enderman_spawned = 0;
		public double epicCandies = 0;
		public boolean gameNotWon = false;
		public boolean gameWon = false;
		public double hoursPlayed = 0;
		public double husk_spawned = 0;
		public double iron_golem_spawned = 0;
		public boolean isInQueue = false;
		public boolean isStarter = true;
		public double lastBeatenAct = 0;
		public String lastRolledRarity = "";
		public String lastRolledTrait = "";
		public String lastRolledTraitRarity = "";
		public String lastRolledUnit = "";
		public String lastUnitType = "";
		public double legendary_pity = 0;
		public double legendaryCandies = 0;
		public double level = 0;
		public double magmacube_spawned = 0;
		public double maxLevel = 0;
		public double minutesPlayed = 0;
		public double moneyIG = 0;
		public String oldDim = "";
		public double oldX = 0;
		public double oldY = 0;
		public double oldZ = 0;
		public double piglin_spawned = 0;
		public double pillager_spawned = 0;
		public boolean playerInGame = false;
		public double playerLevel = 1;
		public boolean playerVoted = false;
		public boolean playerVotedStart = false;
		public double polarbear_spawned = 0;
		public double puffer_fish_spawned = 0;
		public String quest1h = "";
		public String quest24h = "";
		public double quest2Number1 = 0;
		public double quest2Number24 = 0;
		public double quest2Number3 = 0;
		public double quest2Number6 = 0;
		public String quest3h = "";
		public String quest6h = "";
		public double questNumber1 = 0;
		public double questNumber24 = 0;
		public double questNumber3 = 0;
		public double questNumber6 = 0;
		public double questType1 = 0;
		public double questType24 = 0;
		public double questType3 = 0;
		public double questType6 = 0;
		public double rangeBuff = 0;
		public double rareCandies = 0;
		public double ravager_spawned = 0;
		public double secondsPlayed = 0;
		public double skeleton_spawned = 0;
		public boolean skipWaveProcessing = false;
		public double slime_spawned = 0;
		public double snowgolem_spawned = 0;
		public double spaBuff = 0;
		public double spider_spawned = 0;
		public double steve_spawned = 0;
		public double stray_spawned = 0;
		public double time2Remaining24 = 0;
		public double time2Remaining3 = 0;
		public double time2Remaining6 = 0;
		public double timer = 0;
		public double timeRemaining1 = 0;
		public double timeRemaining24 = 0;
		public double timeRemaining3 = 0;
		public double timeRemaining6 = 0;
		public double totalCandies = 0;
		public double unBugConfirm = 0;
		public double unitLevel = 0;
		public double upCost = 0;
		public double villager_spawned = 0;
		public double wins = 0;
		public double winsLUP = 0;
		public double winsLUPCap = 1;
		public double witch_spawned = 0;
		public double wolf_spawned = 0;
		public double xpToAdd = 0;
		public double zombie_spawned = 0;
		public double zombiepig_spawned = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent a packet; any other entity, including a client-side
			// player, is skipped.
			if (entity instanceof ServerPlayer serverPlayer)
				CraftDefenseMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Builds a new CompoundTag on every call, so the returned tag shares nothing with
			// later writes.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("additionalChance", additionalChance);
			nbt.m_128347_("alex_spawned", alex_spawned);
			nbt.m_128379_("autoSkip", autoSkip);
			nbt.m_128379_("autoSkip2", autoSkip2);
			nbt.m_128347_("blaze_spawned", blaze_spawned);
			nbt.m_128347_("bogged_spawned", bogged_spawned);
			nbt.m_128347_("breeze_spawned", breeze_spawned);
			nbt.m_128347_("cavespider_spawned", cavespider_spawned);
			nbt.m_128347_("charged_creeper_spawned", charged_creeper_spawned);
			nbt.m_128347_("commonCandies", commonCandies);
			nbt.m_128347_("creeper_spawned", creeper_spawned);
			nbt.m_128379_("crystalsL10", crystalsL10);
			nbt.m_128379_("crystalsL15", crystalsL15);
			nbt.m_128379_("crystalsL20", crystalsL20);
			nbt.m_128347_("damage", damage);
			nbt.m_128347_("damageBuff", damageBuff);
			nbt.m_128347_("daysPlayed", daysPlayed);
			nbt.m_128379_("editingRoom", editingRoom);
			nbt.m_128347_("enderman_spawned", enderman_spawned);
			nbt.m_128347_("epicCandies", epicCandies);
			nbt.m_128379_("gameNotWon", gameNotWon);
			nbt.m_128379_("gameWon", gameWon);
			nbt.m_128347_("hoursPlayed", hoursPlayed);
			nbt.m_128347_("husk_spawned", husk_spawned);
			nbt.m_128347_("iron_golem_spawned", iron_golem_spawned);
			nbt.m_128379_("isInQueue", isInQueue);
			nbt.m_128379_("isStarter", isStarter);
			nbt.m_128347_("lastBeatenAct", lastBeatenAct);
			nbt.m_128359_("lastRolledRarity", lastRolledRarity);
			nbt.m_128359_("lastRolledTrait", lastRolledTrait);
			nbt.m_128359_("lastRolledTraitRarity", lastRolledTraitRarity);
			nbt.m_128359_("lastRolledUnit", lastRolledUnit);
			nbt.m_128359_("lastUnitType", lastUnitType);
			nbt.m_128347_("legendary_pity", legendary_pity);
			nbt.m_128347_("legendaryCandies", legendaryCandies);
			nbt.m_128347_("level", level);
			nbt.m_128347_("magmacube_spawned", magmacube_spawned);
			nbt.m_128347_("maxLevel", maxLevel);
			nbt.m_128347_("minutesPlayed", minutesPlayed);
			nbt.m_128347_("moneyIG", moneyIG);
			nbt.m_128359_("oldDim", oldDim);
			nbt.m_128347_("oldX", oldX);
			nbt.m_128347_("oldY", oldY);
			nbt.m_128347_("oldZ", oldZ);
			nbt.m_128347_("piglin_spawned", piglin_spawned);
			nbt.m_128347_("pillager_spawned", pillager_spawned);
			nbt.m_128379_("playerInGame", playerInGame);
			nbt.m_128347_("playerLevel", playerLevel);
			nbt.m_128379_("playerVoted", playerVoted);
			nbt.m_128379_("playerVotedStart", playerVotedStart);
			nbt.m_128347_("polarbear_spawned", polarbear_spawned);
			nbt.m_128347_("puffer_fish_spawned", puffer_fish_spawned);
			nbt.m_128359_("quest1h", quest1h);
			nbt.m_128359_("quest24h", quest24h);
			nbt.m_128347_("quest2Number1", quest2Number1);
			nbt.m_128347_("quest2Number24", quest2Number24);
			nbt.m_128347_("quest2Number3", quest2Number3);
			nbt.m_128347_("quest2Number6", quest2Number6);
			nbt.m_128359_("quest3h", quest3h);
			nbt.m_128359_("quest6h", quest6h);
			nbt.m_128347_("questNumber1", questNumber1);
			nbt.m_128347_("questNumber24", questNumber24);
			nbt.m_128347_("questNumber3", questNumber3);
			nbt.m_128347_("questNumber6", questNumber6);
			nbt.m_128347_("questType1", questType1);
			nbt.m_128347_("questType24", questType24);
			nbt.m_128347_("questType3", questType3);
			nbt.m_128347_("questType6", questType6);
			nbt.m_128347_("rangeBuff", rangeBuff);
			nbt.m_128347_("rareCandies", rareCandies);
			nbt.m_128347_("ravager_spawned", ravager_spawned);
			nbt.m_128347_("secondsPlayed", secondsPlayed);
			nbt.m_128347_("skeleton_spawned", skeleton_spawned);
			nbt.m_128379_("skipWaveProcessing", skipWaveProcessing);
			nbt.m_128347_("slime_spawned", slime_spawned);
			nbt.m_128347_("snowgolem_spawned", snowgolem_spawned);
			nbt.m_128347_("spaBuff", spaBuff);
			nbt.m_128347_("spider_spawned", spider_spawned);
			nbt.m_128347_("steve_spawned", steve_spawned);
			nbt.m_128347_("stray_spawned", stray_spawned);
			nbt.m_128347_("time2Remaining24", time2Remaining24);
			nbt.m_128347_("time2Remaining3", time2Remaining3);
			nbt.m_128347_("time2Remaining6", time2Remaining6);
			nbt.m_128347_("timer", timer);
			nbt.m_128347_("timeRemaining1", timeRemaining1);
			nbt.m_128347_("timeRemaining24", timeRemaining24);
			nbt.m_128347_("timeRemaining3", timeRemaining3);
			nbt.m_128347_("timeRemaining6", timeRemaining6);
			nbt.m_128347_("totalCandies", totalCandies);
			nbt.m_128347_("unBugConfirm", unBugConfirm);
			nbt.m_128347_("unitLevel", unitLevel);
			nbt.m_128347_("upCost", upCost);
			nbt.m_128347_("villager_spawned", villager_spawned);
			nbt.m_128347_("wins", wins);
			nbt.m_128347_("winsLUP", winsLUP);
			nbt.m_128347_("winsLUPCap", winsLUPCap);
			nbt.m_128347_("witch_spawned", witch_spawned);
			nbt.m_128347_("wolf_spawned", wolf_spawned);
			nbt.m_128347_("xpToAdd", xpToAdd);
			nbt.m_128347_("zombie_spawned", zombie_spawned);
			nbt.m_128347_("zombiepig_spawned", zombiepig_spawned);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast requires a CompoundTag. Every caller here passes writeNBT output or a tag
			// read from a packet, both of which are compounds.
			CompoundTag nbt = (CompoundTag) tag;
			additionalChance = nbt.m_128459_("additionalChance");
			alex_spawned = nbt.m_128459_("alex_spawned");
			autoSkip = nbt.m_128471_("autoSkip");
			autoSkip2 = nbt.m_128471_("autoSkip2");
			blaze_spawned = nbt.m_128459_("blaze_spawned");
			bogged_spawned = nbt.m_128459_("bogged_spawned");
			breeze_spawned = nbt.m_128459_("breeze_spawned");
			cavespider_spawned = nbt.m_128459_("cavespider_spawned");
			charged_creeper_spawned = nbt.m_128459_("charged_creeper_spawned");
			commonCandies = nbt.m_128459_("commonCandies");
			creeper_spawned = nbt.m_128459_("creeper_spawned");
			crystalsL10 = nbt.m_128471_("crystalsL10");
			crystalsL15 = nbt.m_128471_("crystalsL15");
			crystalsL20 = nbt.m_128471_("crystalsL20");
			damage = nbt.m_128459_("damage");
			damageBuff = nbt.m_128459_("damageBuff");
			daysPlayed = nbt.m_128459_("daysPlayed");
			editingRoom = nbt.m_128471_("editingRoom");
			enderman_spawned = nbt.m_128459_("enderman_spawned");
			epicCandies = nbt.m_128459_("epicCandies");
			gameNotWon = nbt.m_128471_("gameNotWon");
			gameWon = nbt.m_128471_("gameWon");
			hoursPlayed = nbt.m_128459_("hoursPlayed");
			husk_spawned = nbt.m_128459_("husk_spawned");
			iron_golem_spawned = nbt.m_128459_("iron_golem_spawned");
			isInQueue = nbt.m_128471_("isInQueue");
			isStarter = nbt.m_128471_("isStarter");
			lastBeatenAct = nbt.m_128459_("lastBeatenAct");
			lastRolledRarity = nbt.m_128461_("lastRolledRarity");
			lastRolledTrait = nbt.m_128461_("lastRolledTrait");
			lastRolledTraitRarity = nbt.m_128461_("lastRolledTraitRarity");
			lastRolledUnit = nbt.m_128461_("lastRolledUnit");
			lastUnitType = nbt.m_128461_("lastUnitType");
			legendary_pity = nbt.m_128459_("legendary_pity");
			legendaryCandies = nbt.m_128459_("legendaryCandies");
			level = nbt.m_128459_("level");
			magmacube_spawned = nbt.m_128459_("magmacube_spawned");
			maxLevel = nbt.m_128459_("maxLevel");
			minutesPlayed = nbt.m_128459_("minutesPlayed");
			moneyIG = nbt.m_128459_("moneyIG");
			oldDim = nbt.m_128461_("oldDim");
			oldX = nbt.m_128459_("oldX");
			oldY = nbt.m_128459_("oldY");
			oldZ = nbt.m_128459_("oldZ");
			piglin_spawned = nbt.m_128459_("piglin_spawned");
			pillager_spawned = nbt.m_128459_("pillager_spawned");
			playerInGame = nbt.m_128471_("playerInGame");
			playerLevel = nbt.m_128459_("playerLevel");
			playerVoted = nbt.m_128471_("playerVoted");
			playerVotedStart = nbt.m_128471_("playerVotedStart");
			polarbear_spawned = nbt.m_128459_("polarbear_spawned");
			puffer_fish_spawned = nbt.m_128459_("puffer_fish_spawned");
			quest1h = nbt.m_128461_("quest1h");
			quest24h = nbt.m_128461_("quest24h");
			quest2Number1 = nbt.m_128459_("quest2Number1");
			quest2Number24 = nbt.m_128459_("quest2Number24");
			quest2Number3 = nbt.m_128459_("quest2Number3");
			quest2Number6 = nbt.m_128459_("quest2Number6");
			quest3h = nbt.m_128461_("quest3h");
			quest6h = nbt.m_128461_("quest6h");
			questNumber1 = nbt.m_128459_("questNumber1");
			questNumber24 = nbt.m_128459_("questNumber24");
			questNumber3 = nbt.m_128459_("questNumber3");
			questNumber6 = nbt.m_128459_("questNumber6");
			questType1 = nbt.m_128459_("questType1");
			questType24 = nbt.m_128459_("questType24");
			questType3 = nbt.m_128459_("questType3");
			questType6 = nbt.m_128459_("questType6");
			rangeBuff = nbt.m_128459_("rangeBuff");
			rareCandies = nbt.m_128459_("rareCandies");
			ravager_spawned = nbt.m_128459_("ravager_spawned");
			secondsPlayed = nbt.m_128459_("secondsPlayed");
			skeleton_spawned = nbt.m_128459_("skeleton_spawned");
			skipWaveProcessing = nbt.m_128471_("skipWaveProcessing");
			slime_spawned = nbt.m_128459_("slime_spawned");
			snowgolem_spawned = nbt.m_128459_("snowgolem_spawned");
			spaBuff = nbt.m_128459_("spaBuff");
			spider_spawned = nbt.m_128459_("spider_spawned");
			steve_spawned = nbt.m_128459_("steve_spawned");
			stray_spawned = nbt.m_128459_("stray_spawned");
			time2Remaining24 = nbt.m_128459_("time2Remaining24");
			time2Remaining3 = nbt.m_128459_("time2Remaining3");
			time2Remaining6 = nbt.m_128459_("time2Remaining6");
			timer = nbt.m_128459_("timer");
			timeRemaining1 = nbt.m_128459_("timeRemaining1");
			timeRemaining24 = nbt.m_128459_("timeRemaining24");
			timeRemaining3 = nbt.m_128459_("timeRemaining3");
			timeRemaining6 = nbt.m_128459_("timeRemaining6");
			totalCandies = nbt.m_128459_("totalCandies");
			unBugConfirm = nbt.m_128459_("unBugConfirm");
			unitLevel = nbt.m_128459_("unitLevel");
			upCost = nbt.m_128459_("upCost");
			villager_spawned = nbt.m_128459_("villager_spawned");
			wins = nbt.m_128459_("wins");
			winsLUP = nbt.m_128459_("winsLUP");
			winsLUPCap = nbt.m_128459_("winsLUPCap");
			witch_spawned = nbt.m_128459_("witch_spawned");
			wolf_spawned = nbt.m_128459_("wolf_spawned");
			xpToAdd = nbt.m_128459_("xpToAdd");
			zombie_spawned = nbt.m_128459_("zombie_spawned");
			zombiepig_spawned = nbt.m_128459_("zombiepig_spawned");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes into a new PlayerVariables; the client player's own object is only updated
			// later, in handler.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
