// Stand-in for GeckoLib GeckoLib: the library entry point; nothing to set up here.
package software.bernie.geckolib;

public class GeckoLib {
	public static final String MOD_ID = "geckolib";

	public static void initialize() {
	}
}
