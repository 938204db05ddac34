/*
 * Runs when a tracked enemy dies. It queues an update of the map-wide kill and alive-enemy
 * counters, then pays every entity returned by m_6907_ a random money reward whose range depends
 * on the map's challenge and act values. It also marks the boss as killed when the dead entity
 * carries the boss flag, and advances the progress counters of quest slots 1, 3, 6 and 24 whose
 * type is 2. Last, a slime enemy splits into three SLIME_CLONED mobs and an evoker summons two VEX
 * mobs at the death coordinates. Every write is followed by syncData or syncPlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import java.util.ArrayList;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.entity.EvokerEntity;
import net.welnevan.craft_defense.entity.SlimeEnemyEntity;
import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class PigQuandoAEntidadeMorreProcedure {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
                if (entity == null)
                        return;
                // The counter changes go through queueServerWork with a delay of 1 instead of
                // running in this call, so the rest of this call still sees the old aliveEnemies.
                // Both values are read inside the task, so several queued deaths each add their
                // own step.
                CraftDefenseMod.queueServerWork(1, () -> {
                        {
                                // Example: enemiesKilled 10 becomes 11.
                                double _setval = CraftDefenseModVariables.MapVariables.get(world).enemiesKilled + 1;
                                CraftDefenseModVariables.MapVariables.get(world).enemiesKilled = _setval;
                                CraftDefenseModVariables.MapVariables.get(world).syncData(world);
                        }
                        {
                                // Example: aliveEnemies 3 becomes 2.
                                double _setval = CraftDefenseModVariables.MapVariables.get(world).aliveEnemies - 1;
                                CraftDefenseModVariables.MapVariables.get(world).aliveEnemies = _setval;
                                CraftDefenseModVariables.MapVariables.get(world).syncData(world);
                        }
                });
                // Iterates over a copy of the list, so spawns or removals in the world during the
                // loop leave the iteration unaffected; everything inside runs once per listed
                // entity.
                for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
                        // Challenge mode 1 is tested first, so it overrides the act range below:
                        // each entity gets 30 to 40 money from a fresh random source.
                        if (CraftDefenseModVariables.MapVariables.get(world).challenge == 1) {
                                {
                                        // Reads moneyIG through the capability, falling back to a
                                        // default PlayerVariables, and writes the sum back. An
                                        // entity without the capability is read from the default
                                        // and ifPresent writes nothing, so that entity is skipped.
                                        double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG
                                                        + Mth.m_216271_(RandomSource.m_216327_(), 30, 40);
                                        entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.moneyIG = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                        });
                                }
                        } else if (CraftDefenseModVariables.MapVariables.get(world).act > 900 && CraftDefenseModVariables.MapVariables.get(world).act <= 910) {
                                {
                                        // Acts above 900 and at most 910 pay 600 to 800; act 900
                                        // or 911 falls through to the default range.
                                        double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG
                                                        + Mth.m_216271_(RandomSource.m_216327_(), 600, 800);
                                        entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.moneyIG = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                        });
                                }
                        } else {
                                {
                                        // All other cases pay 60 to 80, for example act 5 when
                                        // challenge is not 1.
                                        double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG
                                                        + Mth.m_216271_(RandomSource.m_216327_(), 60, 80);
                                        entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.moneyIG = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                        });
                                }
                        }
                        // The boss test reads the dead entity's persistent data, not the loop
                        // entity, so it gives the same answer on every pass. It sets bossKilled
                        // once per listed entity, and not at all when the list is empty.
                        if (entity.getPersistentData().m_128459_("boss") == 1) {
                                {
                                        boolean _setval = true;
                                        CraftDefenseModVariables.MapVariables.get(world).bossKilled = _setval;
                                        CraftDefenseModVariables.MapVariables.get(world).syncData(world);
                                }
                        }
                        // Quest slots 1, 3, 6 and 24 are each checked on their own, and only a
                        // type of 2 counts this kill. QuestCompletionPProcedure compares these
                        // counters with questNumber1, 3, 6 and 24 and sets the type to 0 on
                        // completion, which stops further counting here.
                        if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 2) {
                                {
                                        double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number1 + 1;
                                        entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.quest2Number1 = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                        });
                                }
                        }
                        // Same step for slot 3: with questType3 at 2, a quest2Number3 of 4 becomes
                        // 5.
                        if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 2) {
                                {
                                        double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number3 + 1;
                                        entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.quest2Number3 = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                        });
                                }
                        }
                        if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 2) {
                                {
                                        double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number6 + 1;
                                        entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.quest2Number6 = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                        });
                                }
                        }
                        // Slot 24 follows the same rule, and any other type value leaves its
                        // counter unchanged.
                        if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 2) {
                                {
                                        double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number24 + 1;
                                        entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.quest2Number24 = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                        });
                                }
                        }
                }
                // A slime enemy splits into three SLIME_CLONED mobs at the death coordinates; each
                // spawn needs a ServerLevel, so on any other LevelAccessor nothing spawns.
                if (entity instanceof SlimeEnemyEntity) {
                        if (world instanceof ServerLevel level) {
                                CraftDefenseModEntities.SLIME_CLONED.get().m_262496_(level, BlockPos.m_274561_(x, y, z),
                                                MobSpawnType.MOB_SUMMONED);
                        }
                        if (world instanceof ServerLevel level) {
                                CraftDefenseModEntities.SLIME_CLONED.get().m_262496_(level, BlockPos.m_274561_(x, y, z),
                                                MobSpawnType.MOB_SUMMONED);
                        }
                        if (world instanceof ServerLevel level) {
                                CraftDefenseModEntities.SLIME_CLONED.get().m_262496_(level, BlockPos.m_274561_(x, y, z),
                                                MobSpawnType.MOB_SUMMONED);
                        }
                }
                // An evoker leaves two VEX mobs at the same spot under the same ServerLevel rule;
                // these spawns happen right away, before the queued counter update runs.
                if (entity instanceof EvokerEntity) {
                        if (world instanceof ServerLevel level) {
                                CraftDefenseModEntities.VEX.get().m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
                        }
                        if (world instanceof ServerLevel level) {
                                CraftDefenseModEntities.VEX.get().m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
                        }
                }
        }

}
