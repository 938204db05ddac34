/*
 * Checks what deploying a unit costs and how its shots behave, inside one act-1 arena that all the
 * ordered tests share. arena() seeds the random source and enters once with a 60-block path. The
 * tests then go on with the money, the units and the slot items the earlier test left behind.
 * item(slot) gives the CompoundTag of the stack in that slot, and enemies() collects the live
 * attackable entities within 200 blocks. Every change to money or to a tag goes through
 * Sides.server before the next actions run.
 */
package net.welnevan.craft_defense.raid;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.Comparator;
import java.util.List;

import standin.Loader;
import standin.Play;
import standin.Sides;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.welnevan.craft_defense.raid.RaidArena.all;
import static net.welnevan.craft_defense.raid.RaidArena.money;
import static net.welnevan.craft_defense.raid.RaidArena.vars;

/** Deploying a unit during the raid, and its attack. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RaidFightTest {
	@BeforeAll
	static void arena() {
		// Seed 3 fixes which random enemies come, and the health check in test 1 depends on that.
		RandomSource.seed(3);
		RaidArena.enterAct1(60);
	}

	static CompoundTag item(int slot) {
		return Loader.player.m_150109_().m_8020_(slot).m_41784_();
	}

	static List<Entity> enemies() {
		return Loader.player.m_284548_().m_6443_(Entity.class, Loader.player.m_20191_().m_82400_(200), e -> e.m_6084_() && e.getPersistentData().m_128471_("attackable"));
	}

	@Test
	@Order(1)
	void aUnitIsDeployedForItsPriceAndItsShotDealsItsDamage() {
		// 100 is too little, so the deploy fails and no Steve appears. With 1000 the deploy goes
		// through, and the 800 left shows that the price was 200.
		money(100);
		List<String> seen = Play.run("select 0", "useon 21 204 44", "tick 1");
		assertTrue(Play.saw(seen, "ERROR: You don't have enough money to deploy this unit!"));
		assertTrue(all("steve").isEmpty());
		money(1000);
		Play.run("useon 21 204 44", "tick 1");
		Entity steve = all("steve").get(0);
		assertEquals(800, vars().moneyIG);
		assertEquals(1, vars().steve_spawned);
		assertEquals(1, item(0).m_128459_("totalPlacements"));
		// The unit carries its item's itemUUID and its player's id in its own data, which links
		// its shots to the item.
		assertEquals(item(0).m_128461_("itemUUID"), steve.getPersistentData().m_128461_("itemOwner"));
		assertEquals(Loader.player.m_20149_(), steve.getPersistentData().m_128461_("owner"));
		Play.run("tick 120");
		// Steve at item level 1 hits for 6 + 10%, and each shot is credited to its item
		double damage = steve.getPersistentData().m_128459_("damage");
		// 6 plus 10% gives 6 × 1.1 = 6.6.
		assertEquals(6.6, damage, 1e-9);
		// (the enemies are random: the seed brings two a level-1 unit can hurt)
		assertTrue(enemies().stream().anyMatch(e -> Math.abs(((LivingEntity) e).m_21223_() - (20 - 2 * damage)) < 1e-3));
		double total = item(0).m_128459_("totalDamage");
		// totalDamage must be a whole multiple of one shot, for example 13.2 / 6.6 = 2.
		assertTrue(total >= damage && Math.abs(total / damage - Math.round(total / damage)) < 1e-6, "totalDamage " + total);
	}

	@Test
	@Order(2)
	void theShotGoesToThePriorityPickAndComesSoonerAtDoubleSpeed() {
		// rangeBuff 9: range 50, so every enemy on the path is in range
		Sides.server(() -> item(1).m_128347_("rangeBuff", 9));
		money(1000);
		Play.run("select 1", "useon 22 204 80", "tick 1");
		Entity alex = all("alex").get(0);
		// Ticks in 20-tick steps, at most 20 times, until there are at least two enemies, so that
		// the furthest enemy and the nearest one can differ.
		for (int i = 0; i < 20 && enemies().size() < 2; i++)
			Play.run("tick 20");
		Vec3 at = alex.m_20182_();
		Entity furthest = enemies().stream().max(Comparator.comparingDouble(e -> e.m_20238_(at))).get();
		double spa = alex.getPersistentData().m_128459_("spa");
		Sides.server(() -> {
			alex.getPersistentData().m_128359_("priority", "furthest");
			// The cooldown is set one tick below spa * 20, so the shot comes on the very next tick
			// and aims by the priority "furthest".
			alex.getPersistentData().m_128347_("attackCooldown", spa * 20 - 1);
		});
		Play.run("tick 1");
		// The arrow with the largest m_19879_ value is taken as the one just fired.
		Entity arrow = all("arrow_projectile").stream().max(Comparator.comparingInt(Entity::m_19879_)).get();
		Vec3 aim = arrow.m_20184_().m_82541_();
		// The target is the enemy whose direction from Alex lines up best with the arrow's aim. It
		// must be the very same object as the furthest enemy.
		Entity aimedAt = enemies().stream().max(Comparator.comparingDouble(e -> e.m_20182_().m_82546_(at).m_82541_().m_82526_(aim))).get();
		assertSame(furthest, aimedAt);
		// at 2x speed the cooldown fills twice as fast: the next shot after spa * 10 ticks
		double before = item(1).m_128459_("totalDamage");
		Sides.server(() -> RaidArena.map().gameSpeed = 2);
		// Taking spa 1.5 as an example, this is ceil(15) = 15 ticks; at speed 1 the same shot
		// would need 30.
		Play.run("tick " + (int) Math.ceil(spa * 10));
		Sides.server(() -> RaidArena.map().gameSpeed = 1);
		// totalDamage grows by exactly one damage, so exactly one shot fell inside the shortened
		// window.
		assertEquals(before + alex.getPersistentData().m_128459_("damage"), item(1).m_128459_("totalDamage"), 1e-9);
	}
}
