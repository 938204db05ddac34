// Stand-in for Pehkui ScaleOperations: arithmetic applied to a current scale.
package virtuoel.pehkui.api;

import java.util.function.DoubleBinaryOperator;

public class ScaleOperations {
	public static final Operation SET = (current, value) -> value;
	public static final Operation ADD = (current, value) -> current + value;
	public static final Operation MULTIPLY = (current, value) -> current * value;

	@FunctionalInterface
	public interface Operation extends DoubleBinaryOperator {
	}
}
