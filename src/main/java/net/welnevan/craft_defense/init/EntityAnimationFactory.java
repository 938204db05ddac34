/*
 * Hands animation names from each listed mod entity type to that entity's animationprocedure field
 * on every living tick. Forge calls onEntityTick for every living entity, and a chain of
 * independent instanceof checks picks out the listed types. For each match, the method reads
 * getSyncedAnimation. When the value is anything other than the sentinel "undefined", it calls
 * setAnimation with the sentinel and copies the name it read into animationprocedure. Entities of
 * other types pass through untouched, and adding a new animated entity type means adding another
 * block of the same shape here.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.welnevan.craft_defense.entity.AllayBossEntity;
import net.welnevan.craft_defense.entity.BatEntity;
import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.welnevan.craft_defense.entity.ChargedCreeperUnitEntity;
import net.welnevan.craft_defense.entity.ChickenEntity;
import net.welnevan.craft_defense.entity.ColdChickenEntity;
import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.welnevan.craft_defense.entity.EndermanUnitEntity;
import net.welnevan.craft_defense.entity.HuskUnitEntity;
import net.welnevan.craft_defense.entity.IronGolemBossEntity;
import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.welnevan.craft_defense.entity.PiglinUnitEntity;
import net.welnevan.craft_defense.entity.PufferfishUnitEntity;
import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.welnevan.craft_defense.entity.SteveEntity;
import net.welnevan.craft_defense.entity.VexEntity;
import net.welnevan.craft_defense.entity.VillagerUnitEntity;
import net.welnevan.craft_defense.entity.WarmChickenEntity;
import net.welnevan.craft_defense.entity.WolfUnitEntity;
import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.welnevan.craft_defense.entity.ZombifiedPiglinUnitEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {

    /**
     * Runs for every living entity on every tick, including entities this mod does not define, so
     * each call should stay limited to a few type checks.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // A null event or null entity skips every block and changes nothing.
        if (event != null && event.getEntity() != null) {
            // The pattern variable binds the entity as SteveEntity only inside this if, which is
            // why every block can reuse the name syncentity.
            if (event.getEntity() instanceof SteveEntity syncentity) {
                // The name is captured into a local before setAnimation is called below, so the
                // value moved into animationprocedure is the one read this tick.
                String animation = syncentity.getSyncedAnimation();
                // "undefined" is the idle sentinel: when the synced value equals it, nothing
                // changes and animationprocedure keeps what it held. Example: a read of "attack"
                // calls setAnimation("undefined") and sets animationprocedure to "attack"; if the
                // next tick reads "undefined", the block is skipped and "attack" stays.
                if (!animation.equals("undefined")) {
                    ((SteveEntity) syncentity).setAnimation("undefined");
                    ((SteveEntity) syncentity).animationprocedure = animation;
                }
            }
            // Same read, reset and copy as the SteveEntity block, applied to AlexEntity.
            if (event.getEntity() instanceof AlexEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((AlexEntity) syncentity).setAnimation("undefined");
                    ((AlexEntity) syncentity).animationprocedure = animation;
                }
            }
            // ChickenEntity, ColdChickenEntity and WarmChickenEntity each get their own block in
            // this chain, and each block tests only its own type.
            if (event.getEntity() instanceof ChickenEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((ChickenEntity) syncentity).setAnimation("undefined");
                    ((ChickenEntity) syncentity).animationprocedure = animation;
                }
            }
            // The checks are plain if statements rather than else-if, so after a match the
            // remaining type tests still run for the same entity.
            if (event.getEntity() instanceof ZombieUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((ZombieUnitEntity) syncentity).setAnimation("undefined");
                    ((ZombieUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            // The comparison uses equals, so a synced value counts as idle by its string contents,
            // not by being the same object as the literal.
            if (event.getEntity() instanceof CreeperUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((CreeperUnitEntity) syncentity).setAnimation("undefined");
                    ((CreeperUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof ColdChickenEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((ColdChickenEntity) syncentity).setAnimation("undefined");
                    ((ColdChickenEntity) syncentity).animationprocedure = animation;
                }
            }
            // Every class listed here must offer getSyncedAnimation, setAnimation and a writable
            // animationprocedure field, or this file does not compile.
            if (event.getEntity() instanceof VillagerUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((VillagerUnitEntity) syncentity).setAnimation("undefined");
                    ((VillagerUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof BatEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((BatEntity) syncentity).setAnimation("undefined");
                    ((BatEntity) syncentity).animationprocedure = animation;
                }
            }
            // ZombifiedPiglinUnitEntity and PiglinUnitEntity are tested separately; for an entity
            // that matches only one type, the order of the blocks does not change the result.
            if (event.getEntity() instanceof ZombifiedPiglinUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((ZombifiedPiglinUnitEntity) syncentity).setAnimation("undefined");
                    ((ZombifiedPiglinUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof PiglinUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((PiglinUnitEntity) syncentity).setAnimation("undefined");
                    ((PiglinUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            // animationprocedure is assigned directly from another package, so the field must stay
            // public on PufferfishUnitEntity and on every other listed type.
            if (event.getEntity() instanceof PufferfishUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((PufferfishUnitEntity) syncentity).setAnimation("undefined");
                    ((PufferfishUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof IronGolemUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((IronGolemUnitEntity) syncentity).setAnimation("undefined");
                    ((IronGolemUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof VexEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((VexEntity) syncentity).setAnimation("undefined");
                    ((VexEntity) syncentity).animationprocedure = animation;
                }
            }
            // Boss entities, IronGolemBossEntity here and AllayBossEntity below, use the same
            // handoff as the units.
            if (event.getEntity() instanceof IronGolemBossEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((IronGolemBossEntity) syncentity).setAnimation("undefined");
                    ((IronGolemBossEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof AllayBossEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((AllayBossEntity) syncentity).setAnimation("undefined");
                    ((AllayBossEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof WarmChickenEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((WarmChickenEntity) syncentity).setAnimation("undefined");
                    ((WarmChickenEntity) syncentity).animationprocedure = animation;
                }
            }
            // A type added to this chain needs its import at the top as well as its own block.
            if (event.getEntity() instanceof HuskUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((HuskUnitEntity) syncentity).setAnimation("undefined");
                    ((HuskUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof SkeletonUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((SkeletonUnitEntity) syncentity).setAnimation("undefined");
                    ((SkeletonUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof SnowGolemUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((SnowGolemUnitEntity) syncentity).setAnimation("undefined");
                    ((SnowGolemUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            // ChargedCreeperUnitEntity has a block separate from CreeperUnitEntity's; if it were a
            // subtype of that class, both blocks would run for it on the same tick.
            if (event.getEntity() instanceof ChargedCreeperUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((ChargedCreeperUnitEntity) syncentity).setAnimation("undefined");
                    ((ChargedCreeperUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof EndermanUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((EndermanUnitEntity) syncentity).setAnimation("undefined");
                    ((EndermanUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof BreezeUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((BreezeUnitEntity) syncentity).setAnimation("undefined");
                    ((BreezeUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof WolfUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((WolfUnitEntity) syncentity).setAnimation("undefined");
                    ((WolfUnitEntity) syncentity).animationprocedure = animation;
                }
            }
            // Last block in the chain: BlazeUnitEntity gets the same read, reset and copy, and
            // nothing after it runs for the event.
            if (event.getEntity() instanceof BlazeUnitEntity syncentity) {
                String animation = syncentity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    ((BlazeUnitEntity) syncentity).setAnimation("undefined");
                    ((BlazeUnitEntity) syncentity).animationprocedure = animation;
                }
            }
        }
    }

}
