// Stand-in for GeckoLib BakedGeoModel: a loaded geometry placeholder.
package software.bernie.geckolib.cache.object;

public class BakedGeoModel {
}
