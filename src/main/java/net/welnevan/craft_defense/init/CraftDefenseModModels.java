/*
 * Gives the client the geometry for each of the mod's custom models. During startup Forge fires a
 * layer-definition event on the mod bus. The single handler pairs each model's LAYER_LOCATION key
 * with a reference to its createBodyLayer method. Forge later calls those references to build the
 * layer definitions, and renderers then bake them by the same key, so a model whose key is absent
 * here has nothing to bake. The only state involved is the mapping from each key to its own
 * builder.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.client.model.ModelCustomModel;
import net.welnevan.craft_defense.client.model.ModelPigTD;
import net.welnevan.craft_defense.client.model.Modelarmadillo;
import net.welnevan.craft_defense.client.model.Modelarrow;
import net.welnevan.craft_defense.client.model.Modelaxolotl;
import net.welnevan.craft_defense.client.model.Modelbogged;
import net.welnevan.craft_defense.client.model.Modelcamel;
import net.welnevan.craft_defense.client.model.Modelcave_spider;
import net.welnevan.craft_defense.client.model.Modelcod;
import net.welnevan.craft_defense.client.model.Modelcold_chicken;
import net.welnevan.craft_defense.client.model.Modelcold_cow;
import net.welnevan.craft_defense.client.model.Modelcold_pig;
import net.welnevan.craft_defense.client.model.Modelcow;
import net.welnevan.craft_defense.client.model.Modelcreeper;
import net.welnevan.craft_defense.client.model.Modeldolphin;
import net.welnevan.craft_defense.client.model.Modeldonkey;
import net.welnevan.craft_defense.client.model.Modeldrowned;
import net.welnevan.craft_defense.client.model.Modelelder_guardian;
import net.welnevan.craft_defense.client.model.Modelevoker;
import net.welnevan.craft_defense.client.model.Modelfox;
import net.welnevan.craft_defense.client.model.Modelgoat;
import net.welnevan.craft_defense.client.model.Modelguardian;
import net.welnevan.craft_defense.client.model.Modelhorse;
import net.welnevan.craft_defense.client.model.Modelhusk;
import net.welnevan.craft_defense.client.model.Modelinfenemy;
import net.welnevan.craft_defense.client.model.Modelllama;
import net.welnevan.craft_defense.client.model.Modelmagma_cube;
import net.welnevan.craft_defense.client.model.Modelpillager;
import net.welnevan.craft_defense.client.model.Modelplayer;
import net.welnevan.craft_defense.client.model.Modelpolar_bear;
import net.welnevan.craft_defense.client.model.Modelpuffer_fish_big;
import net.welnevan.craft_defense.client.model.Modelrabbit;
import net.welnevan.craft_defense.client.model.Modelravager;
import net.welnevan.craft_defense.client.model.Modelsalmon_large;
import net.welnevan.craft_defense.client.model.Modelsheep;
import net.welnevan.craft_defense.client.model.Modelskeleton;
import net.welnevan.craft_defense.client.model.Modelskeleton_horse;
import net.welnevan.craft_defense.client.model.Modelslime;
import net.welnevan.craft_defense.client.model.Modelsnow_golem;
import net.welnevan.craft_defense.client.model.Modelspider;
import net.welnevan.craft_defense.client.model.Modelstray;
import net.welnevan.craft_defense.client.model.Modeltadpole;
import net.welnevan.craft_defense.client.model.Modelturtle;
import net.welnevan.craft_defense.client.model.Modelvindicator;
import net.welnevan.craft_defense.client.model.Modelwarm_cow;
import net.welnevan.craft_defense.client.model.Modelwarm_pig;
import net.welnevan.craft_defense.client.model.Modelwitch;
import net.welnevan.craft_defense.client.model.ModelzombieV1;
import net.welnevan.craft_defense.client.model.Modelzombie_horse;
import net.welnevan.craft_defense.client.model.Modelzombie_villager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static handler to the mod event bus rather than the game bus, because
 * layer-definition registration is a mod-lifecycle event. Dist.CLIENT keeps this class from being
 * subscribed on a dedicated server, which has no use for model geometry.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CraftDefenseModModels {
	/**
	 * Must stay public and static with the event as its only parameter: the class-level subscriber
	 * only picks up static methods, and it takes the event type from that parameter.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call maps one model's ModelLayerLocation to a Supplier of LayerDefinition. The
		// method reference is not invoked here, so an error inside a createBodyLayer shows up
		// later, when layers are built, not while this event runs.
		event.registerLayerDefinition(Modelcave_spider.LAYER_LOCATION, Modelcave_spider::createBodyLayer);
		event.registerLayerDefinition(Modeltadpole.LAYER_LOCATION, Modeltadpole::createBodyLayer);
		event.registerLayerDefinition(Modelguardian.LAYER_LOCATION, Modelguardian::createBodyLayer);
		event.registerLayerDefinition(ModelzombieV1.LAYER_LOCATION, ModelzombieV1::createBodyLayer);
		event.registerLayerDefinition(Modelskeleton_horse.LAYER_LOCATION, Modelskeleton_horse::createBodyLayer);
		event.registerLayerDefinition(Modelrabbit.LAYER_LOCATION, Modelrabbit::createBodyLayer);
		event.registerLayerDefinition(Modelhorse.LAYER_LOCATION, Modelhorse::createBodyLayer);
		event.registerLayerDefinition(Modelplayer.LAYER_LOCATION, Modelplayer::createBodyLayer);
		event.registerLayerDefinition(Modelsnow_golem.LAYER_LOCATION, Modelsnow_golem::createBodyLayer);
		event.registerLayerDefinition(Modelcreeper.LAYER_LOCATION, Modelcreeper::createBodyLayer);
		event.registerLayerDefinition(Modelturtle.LAYER_LOCATION, Modelturtle::createBodyLayer);
		event.registerLayerDefinition(Modelevoker.LAYER_LOCATION, Modelevoker::createBodyLayer);
		event.registerLayerDefinition(Modelcod.LAYER_LOCATION, Modelcod::createBodyLayer);
		event.registerLayerDefinition(Modelskeleton.LAYER_LOCATION, Modelskeleton::createBodyLayer);
		event.registerLayerDefinition(Modelaxolotl.LAYER_LOCATION, Modelaxolotl::createBodyLayer);
		event.registerLayerDefinition(ModelPigTD.LAYER_LOCATION, ModelPigTD::createBodyLayer);
		event.registerLayerDefinition(Modelcamel.LAYER_LOCATION, Modelcamel::createBodyLayer);
		event.registerLayerDefinition(Modelspider.LAYER_LOCATION, Modelspider::createBodyLayer);
		event.registerLayerDefinition(Modelarrow.LAYER_LOCATION, Modelarrow::createBodyLayer);
		event.registerLayerDefinition(Modeldonkey.LAYER_LOCATION, Modeldonkey::createBodyLayer);
		// The stored suppliers can be called again each time client resources reload and layers
		// are rebuilt. Each createBodyLayer should therefore return a fresh definition and have no
		// side effects.
		event.registerLayerDefinition(Modelsheep.LAYER_LOCATION, Modelsheep::createBodyLayer);
		event.registerLayerDefinition(Modelzombie_horse.LAYER_LOCATION, Modelzombie_horse::createBodyLayer);
		event.registerLayerDefinition(Modelcold_cow.LAYER_LOCATION, Modelcold_cow::createBodyLayer);
		event.registerLayerDefinition(Modelarmadillo.LAYER_LOCATION, Modelarmadillo::createBodyLayer);
		event.registerLayerDefinition(Modeldrowned.LAYER_LOCATION, Modeldrowned::createBodyLayer);
		event.registerLayerDefinition(Modelhusk.LAYER_LOCATION, Modelhusk::createBodyLayer);
		event.registerLayerDefinition(Modelravager.LAYER_LOCATION, Modelravager::createBodyLayer);
		event.registerLayerDefinition(Modelgoat.LAYER_LOCATION, Modelgoat::createBodyLayer);
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(Modelwarm_pig.LAYER_LOCATION, Modelwarm_pig::createBodyLayer);
		event.registerLayerDefinition(Modelcold_chicken.LAYER_LOCATION, Modelcold_chicken::createBodyLayer);
		event.registerLayerDefinition(Modelllama.LAYER_LOCATION, Modelllama::createBodyLayer);
		event.registerLayerDefinition(Modelbogged.LAYER_LOCATION, Modelbogged::createBodyLayer);
		// A location can hold only one definition, so each LAYER_LOCATION must be distinct across
		// these models; two lines with the same key cannot both take effect.
		event.registerLayerDefinition(Modelstray.LAYER_LOCATION, Modelstray::createBodyLayer);
		event.registerLayerDefinition(Modelpillager.LAYER_LOCATION, Modelpillager::createBodyLayer);
		event.registerLayerDefinition(Modelmagma_cube.LAYER_LOCATION, Modelmagma_cube::createBodyLayer);
		event.registerLayerDefinition(Modelfox.LAYER_LOCATION, Modelfox::createBodyLayer);
		event.registerLayerDefinition(Modelpuffer_fish_big.LAYER_LOCATION, Modelpuffer_fish_big::createBodyLayer);
		event.registerLayerDefinition(Modelsalmon_large.LAYER_LOCATION, Modelsalmon_large::createBodyLayer);
		event.registerLayerDefinition(Modelwarm_cow.LAYER_LOCATION, Modelwarm_cow::createBodyLayer);
		event.registerLayerDefinition(Modelinfenemy.LAYER_LOCATION, Modelinfenemy::createBodyLayer);
		event.registerLayerDefinition(Modeldolphin.LAYER_LOCATION, Modeldolphin::createBodyLayer);
		event.registerLayerDefinition(Modelwitch.LAYER_LOCATION, Modelwitch::createBodyLayer);
		event.registerLayerDefinition(Modelzombie_villager.LAYER_LOCATION, Modelzombie_villager::createBodyLayer);
		event.registerLayerDefinition(Modelcow.LAYER_LOCATION, Modelcow::createBodyLayer);
		event.registerLayerDefinition(Modelvindicator.LAYER_LOCATION, Modelvindicator::createBodyLayer);
		event.registerLayerDefinition(Modelcold_pig.LAYER_LOCATION, Modelcold_pig::createBodyLayer);
		event.registerLayerDefinition(Modelpolar_bear.LAYER_LOCATION, Modelpolar_bear::createBodyLayer);
		event.registerLayerDefinition(Modelslime.LAYER_LOCATION, Modelslime::createBodyLayer);
		// A new model class needs its own line here. Without it, baking its location fails with no
		// model found for that layer as soon as its renderer is created.
		event.registerLayerDefinition(Modelelder_guardian.LAYER_LOCATION, Modelelder_guardian::createBodyLayer);
	}
}
