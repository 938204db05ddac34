// Stand-in for Minecraft EntityGetter: entity look-ups by class and box, and the players.
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);

	List<? extends Player> m_6907_();

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	default List<Entity> m_45933_(Entity except, AABB box) {
		return m_6249_(except, box, e -> true);
	}

	default Player m_46003_(UUID id) {
		for (Player p : m_6907_())
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	default Player m_45930_(Entity from, double maxDistance) {
		Player best = null;
		double bestDist = Double.MAX_VALUE;
		for (Player p : m_6907_()) {
			double d = p.m_20280_(from);
			if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < bestDist) {
				best = p;
				bestDist = d;
			}
		}
		return best;
	}
}
