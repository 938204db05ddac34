// Stand-in for JEI IFocusGroup: the ingredients the user looks up (always none here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
	IFocusGroup EMPTY = () -> true;

	boolean isEmpty();
}
