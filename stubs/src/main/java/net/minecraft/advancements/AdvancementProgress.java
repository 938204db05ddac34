// Stand-in for Minecraft AdvancementProgress: which criteria of an advancement a player has got.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/**
	 * Needs every criterion, where Minecraft needs one criterion from each requirement group.
	 */
	public boolean m_8193_() {
		return !advancement.criteriaNames().isEmpty() && granted.containsAll(advancement.criteriaNames());
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.criteriaNames());
		remaining.removeAll(granted);
		return remaining;
	}

	public boolean m_8196_(String criterion) {
		return advancement.criteriaNames().contains(criterion) && granted.add(criterion);
	}

}
