// Stand-in for JEI IDrawableStatic: a fixed image drawable.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
