/*
 * Runs the idle wood game. The activity keeps the whole game state in static fields: resources,
 * catalogs of trees, tools, staff, storage, upgrades, locations and properties, plus the static
 * helpers that fragments and listeners call to change and display that state. onCreate builds the
 * catalogs once, reloads every saved value from the default shared preferences, credits hired
 * staff for the seconds the game was closed, and posts an IdleTickRunnable one second later. In
 * applyElapsedProfit, planters add trees, cutters turn trees into wood and sellers turn wood into
 * cash, bounded by the capacities of the selected tree farm, wood storage and vault. onPause
 * stamps the current time and writes everything back in one commit, so the next launch can measure
 * the offline gap. It also drives Play Games sign-in, achievements and the leaderboard, rewarded
 * AdColony videos, a timed bonus that sets the multiplier to 2, and the menu dialogs.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.google.gson.Gson;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Implements the Play Games connection callbacks, so the GoogleApiClient built in onCreate reports
 * its results to this activity. Nearly all state is static, so fragments and listeners reach it as
 * MainActivity fields, and it stays in place when the activity is recreated within the same
 * process. Only the tab views, the handler and the rating counters are instance fields.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	// AdColony
	
	public static String earnCashZoneId = "YOUR_EARN_CASH_ZONE_ID";
	/**
	 * Both zone ids are passed to AdColony.configure in onCreate. showEarnCashVideo and
	 * showBonusVideo use them again to build a fresh video for the zone on every call.
	 */
	public static String bonusZoneId = "YOUR_BONUS_ZONE_ID";
	/**
	 * Replaced by each show call. The instances onCreate creates carry no listener.
	 */
	public static AdColonyVideoAd bonusVideo;
	public static AdColonyVideoAd earnCashVideo;
	/**
	 * Both listeners are created in onCreate with this activity. showEarnCashVideo and
	 * showBonusVideo attach them, so those methods may only run after onCreate.
	 */
	public static AdColonyAdListener earnCashAdListener;
	public static AdColonyAdListener bonusAdListener;
	
	// Toast
	
	public static Toast toast = null;
	
	// Time-based bonus
	
	public static int bonusDuration = 300; // 5 Minutes
	/**
	 * Seconds left on the bonus. startBonusTime sets it to bonusDuration, and onCreate subtracts
	 * the offline seconds from it. It is saved as tools_timeleft and can drop below zero, which
	 * onCreate treats as expired.
	 */
	public static int bonusTimeLeft = bonusDuration;
	/**
	 * Holds either 1 or 2. updateBonusMultiplier sets 2 while bonusActive is true and 1 otherwise.
	 */
	public static BigInteger bonusMultiplier = BigInteger.ONE;
	/**
	 * Saved as tools_activated, so a running bonus survives a restart and keeps counting down
	 * through offline time.
	 */
	public static boolean bonusActive;
	/**
	 * Guards claimTimeBonus. Once it is set, later claims do nothing.
	 */
	public static boolean bonusCashClaimed = false;
	/**
	 * Whole seconds the game was closed, computed in onCreate. claimTimeBonus reuses it to grant
	 * half of that time again.
	 */
	public static long elapsedSeconds;
	/**
	 * Cash gained by the offline credit in onCreate. A positive value opens the welcome-back
	 * dialog, and claimTimeBonus scales it by 1.5 for display.
	 */
	public static BigInteger cashEarnedSinceStart = BigInteger.ZERO;
	
	// Game services
	
	private static int signInRequestCode = 9001;
	/**
	 * When set, onStart does not connect the client on its own.
	 */
	public static boolean autoConnectDisabled = false;
	public static GoogleApiClient googleApiClient;
	/**
	 * True while a resolution started by onConnectionFailed is open. Further failures are ignored
	 * until onActivityResult clears it.
	 */
	public static boolean signInInProgress = false;
	public static boolean connectionSuppressed = false;
	/**
	 * Lets onConnectionFailed start a resolution without a user request. It is cleared on the
	 * first attempt and saved under the explicitSignOut key in onPause.
	 */
	public static boolean autoStartSignInFlow = true;
	/**
	 * Set when the user asks to sign in, so the next connection failure starts a resolution.
	 * Cleared when that attempt begins and again when it returns.
	 */
	public static boolean signInRequested = false;

	// All achievements
	
	public static boolean showWelcomeBack = true;
	/**
	 * The achievement and leaderboard ids are passed unchanged to the Games APIs. Each check
	 * method further down unlocks one of them when its threshold is met.
	 */
	public static String achievementStartingCash = "CgkIht_81-QBEAIQAg";

	public static String plantingToolAchievement = "CgkIht_81-QBEAIQAw";
	public static String choppingToolAchievement = "CgkIht_81-QBEAIQBA";
	public static String sellingToolAchievement = "CgkIht_81-QBEAIQBQ";
 
	public static String plantersAchievement = "CgkIht_81-QBEAIQBg";
	public static String cuttersAchievement = "CgkIht_81-QBEAIQBw";
	public static String sellersAchievement = "CgkIht_81-QBEAIQCA";
	public static String treeFarmAchievement = "CgkIht_81-QBEAIQCQ";
	public static String storageAchievement = "CgkIht_81-QBEAIQCg";
	public static String vaultAchievement = "CgkIht_81-QBEAIQCw";
	public static String treeIncrementAchievement = "CgkIht_81-QBEAIQDA";
	public static String locationAchievement = "CgkIht_81-QBEAIQDQ";
	public static String farthestLocationAchievement = "CgkIht_81-QBEAIQDg";
	
	public static String millionCashAchievement = "CgkIht_81-QBEAIQDw";
	public static String billionCashAchievement = "CgkIht_81-QBEAIQEA";
	public static String trillionCashAchievement = "CgkIht_81-QBEAIQEQ";
	public static String quadrillionCashAchievement = "CgkIht_81-QBEAIQEg";
	public static String quintillionCashAchievement = "CgkIht_81-QBEAIQEw";
	public static String sextillionCashAchievement = "CgkIht_81-QBEAIQFA";
	public static String cashHighAchievement = "CgkIht_81-QBEAIQFQ";
	
	/**
	 * Receives the value computed in submitCashScore.
	 */
	public static String cashLeaderboard = "CgkIht_81-QBEAIQAQ";

	// Tabs
	
	ViewPager pager;
	TabPagerAdapter tabAdapter;
	SlidingTabLayout slidingTabs;
	/**
	 * Tab titles in page order. The adapter also receives tabCount separately, so adding a tab
	 * means changing both. onCreate opens page 1, Overview.
	 */
	CharSequence[] Titles = { "Boosts", "Overview", "Tools", "Planters", "Cutters", "Sellers",
			"Storage", "Upgrades", "Trees", "Locations", "Properties", "Stats"
	};

	/**
	 * Must equal the number of entries in Titles.
	 */
	int tabCount = 12;

	/**
	 * Drives the periodic tick. onCreate posts an IdleTickRunnable on it after tickDelayMillis,
	 * one second.
	 */
	Handler handler = new Handler();
	int tickDelayMillis = 1000;
	int achievementCheckCounter = 1;

	// Static variables
	
	public static ArrayList<Tree> treeSpecies = new ArrayList<Tree>();
	/**
	 * initCatalogs fills the catalog lists in a fixed order. Each selected...Index field is a
	 * position in one of them and is saved as a plain int, so reordering entries changes what
	 * saved games point at.
	 */
	public static ArrayList<PlantingTool> plantingTools = new ArrayList<PlantingTool>();
	public static ArrayList<LabelCount> choppingTools = new ArrayList<LabelCount>();
	public static ArrayList<SalesVehicle> sellingVehicles = new ArrayList<SalesVehicle>();
	public static ArrayList<Planter> planters = new ArrayList<Planter>();
	public static ArrayList<Cutter> cutters = new ArrayList<Cutter>();
	public static ArrayList<Seller> sellers = new ArrayList<Seller>();
	public static ArrayList<TreeFarm> treeFarms = new ArrayList<TreeFarm>();
	public static ArrayList<StorageBuilding> storageBuildings = new ArrayList<StorageBuilding>();
	public static ArrayList<Vault> vaults = new ArrayList<Vault>();
	public static ArrayList<Upgrade> upgrades = new ArrayList<Upgrade>();
	public static ArrayList<Location> locations = new ArrayList<Location>();
	/**
	 * The buyable and bought upgrade lists and the owned properties are saved as JSON in onPause.
	 * onCreate replaces them with parsed copies.
	 */
	public static ArrayList<Upgrade> boughtUpgrades = new ArrayList<Upgrade>();
	public static ArrayList<Property> properties = new ArrayList<Property>();
	public static ArrayList<Property> ownedProperties = new ArrayList<Property>();

	// Integers

	public static int selectedTreeIndex = 0; // index of the active tree
	public static int selectedPlantingToolIndex = 0; // index of the active
														// planting tool
	public static int selectedChoppingToolIndex = 0; // index of the active
														// chopping tool
	public static int selectedSellingToolIndex = 0; // index of the active
													// selling tool
	public static int plantersOwned = 0; // the number of planters bought
	/**
	 * The owned counts are prefix lengths: the first plantersOwned entries of planters are the
	 * hired ones. The save, load and profit loops all walk that prefix, and the same holds for
	 * cutters and sellers.
	 */
	public static int cuttersOwned = 0; // the number of cutters bought
	public static int sellersOwned = 0; // the number of sellers bought
	public static int selectedTreeFarmIndex = 0; // index of the active tree
													// farm
	public static int selectedStorageIndex = 0; // index of the active storage
												// building
	public static int selectedVaultIndex = 0; // index of the active vault
	/**
	 * Also selects prestigeMultiplier, through loadLocation.
	 */
	public static int selectedLocationIndex = 0; // index of the active
													// location
	
	// Booleans
	
	public static boolean stopShowingRateDialog = false;
	
	// Data loading and saving
	
	static SharedPreferences preferences;
	/**
	 * A single editor shared by every save method. Its puts are written only when onPause calls
	 * commit.
	 */
	static SharedPreferences.Editor preferencesEditor;
	/**
	 * Preference key names. Renaming one orphans the value saved under the old name. The names do
	 * not all match their contents: indexTreesStorageKey holds the tree farm index, and
	 * indexWoodKey holds the tree species index.
	 */
	public static String indexPlantingKey = "indexPlanting";
	public static String indexChoppingKey = "indexChopping";
	public static String indexSellingKey = "indexSelling";
	public static String indexPlantersKey = "indexPlanters";
	public static String indexCuttersKey = "indexCutters";
	public static String indexSellersKey = "indexSellers";
	public static String indexTreesStorageKey = "indexTreesStorage";
	public static String indexWoodStorageKey = "indexWoodStorage";
	public static String indexCashStorageKey = "indexCashStorage";
	public static String indexWoodKey = "indexWood";
	public static String indexLocationKey = "indexLocation";
	public static String planterFooterKey = "planterFooter";
	public static String cutterFooterKey = "cutterFooter";
	public static String sellerFooterKey = "sellerFooter";
	/**
	 * These per-staff key families get the list position appended, for example plantersHired0 and
	 * plantersHired1. The profit and hire-cost keys work the same way.
	 */
	public static String plantersHiredKey = "plantersHired";
	public static String cuttersHiredKey = "cuttersHired";
	public static String sellersHiredKey = "sellersHired";
	public static String plantersProfitKey = "plantersProfit";
	public static String cuttersProfitKey = "cuttersProfit";
	public static String sellersProfitKey = "sellersProfit";
	public static String plantersHireCostKey = "plantersHireCost";
	public static String cuttersHireCostKey = "cuttersHireCost";
	public static String sellersHireCostKey = "sellersHireCost";
	public static String cashAmountKey = "cashAmount";
	public static String treesAmountKey = "treesAmount";
	public static String woodAmountKey = "woodAmount";
	public static String plantingProfitKey = "plantingProfit";
	public static String choppingProfitKey = "choppingProfit";
	public static String sellingProfitKey = "sellingProfit";

	// Large number units

	public static final BigInteger million = new BigInteger("1000000");
	/**
	 * Each unit is one thousand times the previous one, from a million (10^6) up to a decillion
	 * (10^33). formatCash chooses its suffix by these bounds, and the catalog prices are built
	 * from them.
	 */
	public static final BigInteger billion = new BigInteger("1000000000");
	public static final BigInteger trillion = new BigInteger("1000000000000");
	public static final BigInteger quadrillion = new BigInteger(
			"1000000000000000");
	public static final BigInteger quintillion = new BigInteger(
			"1000000000000000000");
	public static final BigInteger sextillion = new BigInteger(
			"1000000000000000000000");
	public static final BigInteger septillion = new BigInteger(
			"1000000000000000000000000");
	public static final BigInteger octillion = new BigInteger(
			"1000000000000000000000000000");
	public static final BigInteger nonillion = new BigInteger(
			"1000000000000000000000000000000");
	public static final BigInteger decillion = new BigInteger(
			"1000000000000000000000000000000000");

	/**
	 * Used by updateBonusTimerText to split seconds into minutes and seconds.
	 */
	public static int secondsPerMinute = 60;

	public static int secondsPerHour = 3600;

	public static int secondsPerDay = 86400;

	/**
	 * Set at class load. loadStartTime replaces it with the time saved by the last onPause, so on
	 * a first launch the offline gap is only the time since class load.
	 */
	public static long startTime = System.currentTimeMillis();

	public static long nowTime = System.currentTimeMillis();

	public static BigInteger startingCash = BigInteger.ZERO;

	/**
	 * cash starts at startingCash, which is zero. resetGame sets it back to the same value.
	 */
	public static BigInteger cash = startingCash;

	/**
	 * Lifetime cash total, saved under the key totalcash. onCreate adds the offline gain to it.
	 */
	public static BigInteger cashEarnedSinceJoiningGame = cash;
	
	public static BigInteger trees = BigInteger.ZERO;

	public static BigInteger wood = BigInteger.ZERO;

	/**
	 * Gains per click for the three manual actions, shown on the wood tab buttons. The reset
	 * methods set each one to one times prestigeMultiplier, truncated.
	 */
	public static BigInteger plantingProfit = BigInteger.ONE;
	
	public static BigInteger choppingProfit = BigInteger.ONE;

	public static BigInteger sellingProfit = BigInteger.ONE;

	/**
	 * All three tool upgrade prices start at 15, and the reset methods return them to it.
	 */
	public static BigInteger baseUpgradeCost = new BigInteger("15");

	public static BigInteger plantingUpgradeCost = baseUpgradeCost;
	public static BigInteger choppingUpgradeCost = baseUpgradeCost;
	public static BigInteger sellingUpgradeCost = baseUpgradeCost;

	/**
	 * Per-second totals over the owned staff, rebuilt from zero by the recalc methods.
	 * applyElapsedProfit multiplies them by the elapsed seconds.
	 */
	public static BigInteger plantersProfitPerSecond = BigInteger.ZERO;
	public static BigInteger cuttersProfitPerSecond = BigInteger.ZERO;
	public static BigInteger sellersProfitPerSecond = BigInteger.ZERO;

	/**
	 * Capacities of the selected tree farm, wood storage and vault, read by the loadStorage
	 * methods. They stay zero until onCreate loads them, and applyElapsedProfit clamps to them, so
	 * they must be loaded before the offline credit.
	 */
	public static BigInteger treeStorageMax = BigInteger.ZERO;
	public static BigInteger woodStorageMax = BigInteger.ZERO;
	public static BigInteger cashStorageMax = BigInteger.ZERO;

	/**
	 * Null until loadLocation copies the selected location's value. The reset methods multiply by
	 * it, so loadLocation must have run first.
	 */
	public static BigDecimal prestigeMultiplier;

	public static BigDecimal toolProfitFactor = new BigDecimal("3.4");
	public static BigDecimal toolCostFactor = new BigDecimal("1.7");
	public static BigDecimal hireProfitFactor = new BigDecimal("2.4");
	public static BigDecimal hireCostFactor = new BigDecimal("6.6");

	/**
	 * Starting price for adding a planter, cutter or seller. The scale...AddCost methods grow it
	 * from there, and the reset methods set it back.
	 */
	public static BigInteger baseAddCost = new BigInteger("750");

	public static BigInteger addPlanterCost = baseAddCost;
	public static BigInteger addCutterCost = baseAddCost;
	public static BigInteger addSellerCost = baseAddCost;

	/**
	 * Factor used by the scale...AddCost methods together with the owned count.
	 */
	public static BigDecimal costMultiplier = new BigDecimal("13");

	/**
	 * Tab flags. The update and refresh helpers below check them, so a fragment's static views are
	 * touched only while its flag is set.
	 */
	public static boolean woodTabActive = false;
	public static boolean toolsTabActive = false;
	public static boolean plantersTabActive = false;
	public static boolean cuttersTabActive = false;
	public static boolean sellersTabActive = false;
	public static boolean storageTabActive = false;
	public static boolean upgradesTabActive = false;
	public static boolean treesTabActive = false;
	public static boolean locationsTabActive = false;
	public static boolean propertiesTabActive = false;
	public static boolean statsTabActive = false;

	/**
	 * Saved and loaded by the button visibility methods. resetGame sets all of them back to true
	 * except showLocationsButton, which resetLocations handles.
	 */
	public static boolean showPlanterFooter = true;
	public static boolean showCutterFooter = true;
	public static boolean showSellerFooter = true;
	public static boolean showTreesButton = true;
	public static boolean showLocationsButton = true;
	public static boolean showPlantingButton = true;
	public static boolean showChoppingButton = true;
	public static boolean showSellingButton = true;
	public static boolean showTreesStorageButton = true;
	public static boolean showWoodStorageButton = true;
	public static boolean showCashStorageButton = true;

	/**
	 * Views and formats assigned in onCreate. The static helpers use them directly, so they need
	 * onCreate to have run.
	 */
	public static TextView cashText;
	public static TextView bonusTimeText;
	public static ImageView bonusIcon;
	/**
	 * wholeNumberFormat, with pattern #,###, groups thousands for amounts below a million.
	 * decimalFormat, with pattern #.0##, keeps one to three decimals of the scaled value.
	 */
	public static DecimalFormat wholeNumberFormat;
	public static DecimalFormat decimalFormat;

	/**
	 * Loaded once in onCreate and shared by every call to playButtonShake.
	 */
	public static Animation buttonShakeAnimation;

	// Prepare all trees
	public static Tree whiteOakSpecies;
	/**
	 * The catalog entries are kept in named fields so the achievement checks can find their list
	 * positions with indexOf.
	 */
	public static Tree blueAshSpecies;
	public static Tree balsamFirSpecies;
	public static Tree greyAlderSpecies;
	public static Tree americanBeechSpecies;
	public static Tree europeanAspenSpecies;
	public static Tree blackAshSpecies;
	public static Tree norwaySpruceSpecies;
	public static Tree greenOakSpecies;
	public static Tree easternWhitePineSpecies;
	public static Tree sugarMapleSpecies;
	public static Tree europeanBeechSpecies;
	public static Tree yellowPineSpecies;
	public static Tree whiteAshSpecies;

	public static Tree silverBirchSpecies;
	public static Tree whiteAlderSpecies;
	public static Tree redPineSpecies;
	public static Tree blackHickorySpecies;
	public static Tree westernHemlockSpecies;
	public static Tree easternHemlockSpecies;
	public static Tree silverMapleSpecies;
	public static Tree greenAshSpecies;
	public static Tree greyPoplarSpecies;
	public static Tree europeanLarchSpecies;
	public static Tree blackSpruceSpecies;
	public static Tree redMapleSpecies;
	public static Tree westernLarchSpecies;
	public static Tree whiteBirchSpecies;
	public static Tree quakingAspenSpecies;
	public static Tree europeanAshSpecies;
	public static Tree northernRedOakSpecies;
	public static Tree slipperyElmSpecies;
	public static Tree easternLarchSpecies;
	public static Tree yellowBirchSpecies;
	public static Tree norwayMapleSpecies;
	public static Tree whiteSpruceSpecies;
	public static Tree commonHornbeamSpecies;
	public static Tree easternWhiteCedarSpecies;
	public static Tree douglasFirSpecies;
	public static Tree easternCottonwoodSpecies;
	public static Tree americanBasswoodSpecies;
	public static Tree westernRedCedarSpecies;
	public static Tree redwoodSpecies;
	public static Tree grandFirSpecies;
	public static Tree americanTulipTreeSpecies;
	public static Tree japaneseRedPineSpecies;
	public static Tree americanMapleSpecies;
	public static Tree blackWalnutSpecies;
	public static Tree butternutSpecies;
	public static Tree teakSpecies;
	public static Tree sapeleSpecies;
	public static Tree rosewoodSpecies;
	public static Tree sandalwoodSpecies;
	public static Tree pinkIvorySpecies;

	// Prepare all tools
	public static PlantingTool hand;
	public static PlantingTool rustyOldTrowel;
	public static PlantingTool brandNewTrowel;
	public static PlantingTool smallHazelHoe;
	public static PlantingTool longHazelHoe;
	public static PlantingTool rustyOldShovel;
	public static PlantingTool newShovel;
	public static PlantingTool smallTreePlantingSpade;
	public static PlantingTool longHandleTreePlantingSpade;
	public static PlantingTool smallManualTreePlantingMachine;
	public static PlantingTool bigManualTreePlantingMachine;

	/**
	 * Chopping tools use LabelCount. Its label and imageResource fields supply the name and
	 * picture shown on the tools tab.
	 */
	public static LabelCount rustyOldAxe;
	public static LabelCount brandNewAxe;
	public static LabelCount traditionalBowSaw;
	public static LabelCount modernBowSaw;
	public static LabelCount oneManCrosscutSaw;
	public static LabelCount twoMenCrosscutSaw;
	public static LabelCount oldRustyElectricChainsaw;
	public static LabelCount newElectricChainsaw;
	public static LabelCount oldRustyManualTreeHarvester;
	public static LabelCount smallManualTreeHarvester;
	public static LabelCount bigFastManualTreeHarvester;

	public static SalesVehicle doorToDoor;
	public static SalesVehicle car;
	public static SalesVehicle pickupTruck;
	public static SalesVehicle transportVan;
	public static SalesVehicle lumberTruck;
	public static SalesVehicle oldSmallStore;
	public static SalesVehicle newSmallStore;
	public static SalesVehicle bigShop;
	public static SalesVehicle localRetail;
	public static SalesVehicle popularLocalWholesale;
	public static SalesVehicle popularRegionalWholesale;

	public static Planter helpingFamilyPlanter;
	public static Planter clumsyVolunteerPlanter;
	public static Planter skilledVolunteerPlanter;
	public static Planter partTimePlanter;
	public static Planter amateurPlanter;
	public static Planter casualPlanter;
	public static Planter hardWorkingPlanter;
	public static Planter fastPlanter;
	public static Planter experiencedPlanter;
	public static Planter strongExperiencedPlanter;

	/**
	 * The automatic machines continue the planters list. checkPlanterAchievement passes once the
	 * first of them, at list position 10, is owned.
	 */
	public static Planter oneRowAutomaticPlanter;
	public static Planter twoRowAutomaticPlanter;
	public static Planter fourRowAutomaticPlanter;

	public static Cutter helpingFamilyCutter;
	public static Cutter clumsyVolunteerCutter;
	public static Cutter skilledVolunteerCutter;
	public static Cutter partTimeCutter;
	public static Cutter amateurCutter;
	public static Cutter casualCutter;
	public static Cutter hardWorkingCutter;
	public static Cutter strongCutter;
	public static Cutter experiencedCutter;
	public static Cutter strongExperiencedCutter;

	/**
	 * The automatic harvesters continue the cutters list. The first of them sits at position 10,
	 * which checkCutterAchievement tests.
	 */
	public static Cutter oldRustyAutomaticTreeHarvester;
	public static Cutter smallAutomaticTreeHarvester;
	public static Cutter bigFastAutomaticTreeHarvester;

	public static Seller helpingFamilySeller;
	public static Seller clumsyVolunteerSeller;
	public static Seller skilledVolunteerSeller;
	public static Seller partTimeSeller;
	public static Seller amateurSeller;
	public static Seller casualDealer;
	public static Seller localDealer;
	public static Seller regionalDealer;
	public static Seller lowEducatedBusinessman;
	public static Seller highEducatedBusinessman;
	public static Seller generalManager;
	public static Seller experiencedManager;
	public static Seller topLevelManager;

	public static TreeFarm smallDryField;
	public static TreeFarm bigFertileGrassField;
	public static TreeFarm twentyAcresTreeFarm;
	public static TreeFarm hundredAcresTreeFarm;
	public static TreeFarm fiveHundredAcresTreeFarm;
	public static TreeFarm thousandAcresTreeFarm;
	public static TreeFarm fiveThousandAcresTreeFarm;
	public static TreeFarm multipleGiganticTreeFarm;

	// Wood storage
	public static StorageBuilding logRack;
	public static StorageBuilding smallStorageShed;
	public static StorageBuilding bigWoodenStorageShed;
	public static StorageBuilding woodenStorageBarn;
	public static StorageBuilding largeMetalStorageBarn;
	public static StorageBuilding bigWarehouse;
	public static StorageBuilding multistoryWarehouse;
	public static StorageBuilding warehouseTower;

	// Cash storage
	public static Vault smallPortableSafe;
	public static Vault largeSecureSafe;
	public static Vault smallPersonalVault;
	public static Vault bigPersonalVault;
	public static Vault multistorySecuredVault;
	public static Vault localBank;
	public static Vault nationalBank;
	public static Vault privateBank;

	// Upgrades

	// Trees
	public static Upgrade extraHumidification;
	public static Upgrade fertileGround;
	public static Upgrade betterQualitySeeds;
	public static Upgrade reforestation;
	public static Upgrade extraNutrientsSupply;
	public static Upgrade preselectedSeeds;
	public static Upgrade liquidFertilizer;
	public static Upgrade granularFertilizer;
	public static Upgrade extraCO2Supply;
	public static Upgrade pesticide;
	public static Upgrade compost;
	public static Upgrade erosionSoilControl;
	public static Upgrade automaticWateringSystem;
	public static Upgrade geneticModification;

	// Tools
	public static Upgrade customAxeHandle;
	public static Upgrade axeHeadProtection;
	public static Upgrade rope;
	public static Upgrade gearBag;
	public static Upgrade betterHandleGrip;
	public static Upgrade fellingWedge;
	public static Upgrade customChainsawEngine;
	public static Upgrade sharperCuttingChain;
	public static Upgrade pestControl;
	public static Upgrade rustPrevention;
	public static Upgrade ladder;
	public static Upgrade moreDurableMaterials;
	public static Upgrade sharperTools;
	public static Upgrade acceleratedGrowth;

	public static Upgrade localTrade;
	public static Upgrade localNewspaperAdvertisement;
	public static Upgrade woodCertification;
	public static Upgrade smallClients;
	public static Upgrade treeFarmSystemCertification;
	public static Upgrade locallyWellKnown;
	public static Upgrade businessCards;
	public static Upgrade website;
	public static Upgrade regionallyWellKnown;
	public static Upgrade billboards;
	public static Upgrade mobileApp;
	public static Upgrade nationallyWellKnown;
	public static Upgrade shopLayoutImprovement;
	public static Upgrade eCommerce;

	// Planters
	public static Upgrade rubberWorkBoots;
	public static Upgrade workGloves;
	public static Upgrade organicFertilizer;
	public static Upgrade fertilizerPouch;
	public static Upgrade threePouchTreePlantingBag;
	public static Upgrade efficiencyImprovementsPlanters;
	public static Upgrade motivationImprovementsPlanters;
	public static Upgrade safetyHelmetPlanters;
	public static Upgrade safetyJacket;
	public static Upgrade largeScalePlantation;
	public static Upgrade seedOrchards;
	public static Upgrade customHandle;
	public static Upgrade higherQualityTools;
	public static Upgrade denseplantation;

	// Cutters
	public static Upgrade liftingHook;
	public static Upgrade workBoots;
	public static Upgrade safetyGlasses;
	public static Upgrade hearingProtection;
	public static Upgrade chainsawLanyard;
	public static Upgrade efficiencyImprovementsCutters;
	public static Upgrade motivationImprovementsCutters;
	public static Upgrade safetyHelmetCutters;
	public static Upgrade workGlovesCutters;
	public static Upgrade protectiveClothing;
	public static Upgrade betterCuttingEquipment;
	public static Upgrade strengthTraining;
	public static Upgrade forwarder;
	public static Upgrade grappleYarder;

	// Sellers
	public static Upgrade localAdvertisement;
	public static Upgrade fastDelivery;
	public static Upgrade discountDeals;
	public static Upgrade socialMediaCustomerService;
	public static Upgrade emailCustomerService;
	public static Upgrade efficiencyImprovementsSellers;
	public static Upgrade motivationImprovementsSellers;
	public static Upgrade coaching;
	public static Upgrade training;
	public static Upgrade socialRetailIntegration;
	public static Upgrade supplierSupport;
	public static Upgrade taxIncentives;
	public static Upgrade exclusiveDeals;
	public static Upgrade highProfitMargin;

	// Locations
	public static Location texas;
	public static Location minnesota;
	public static Location kentucky;
	public static Location tennessee;
	public static Location pennsylvania;
	public static Location ohio;
	public static Location ontario;

	// Properties
	public static Property luxuryYacht;
	public static Property sportsCar;
	public static Property classicCar;
	public static Property helicopter;
	public static Property privateJet;
	public static Property mansion;

	/**
	 * Counts launches toward the rating dialog and is saved as rate_index.
	 */
	private int rateCounter = 0;
	/**
	 * Set by advanceRateCounter and used once in onCreate.
	 */
	private boolean showRateNext = false;

	/**
	 * The order of steps matters. The catalogs must exist before the load methods index into them.
	 * loadIndexes must come before the hired-count and profit loads, which loop up to the owned
	 * counts. The profit rates and storage capacities must be rebuilt before the offline credit
	 * uses them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);

		// The support fragment manager is handed to the adapter.
		tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), Titles, tabCount);

		// Assigning ViewPager View and setting the adapter
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(tabAdapter);

		// Assiging the Sliding Tab Layout View
		slidingTabs = (SlidingTabLayout) findViewById(R.id.tabs);
		slidingTabs.setDistributeEvenly(true);

		// Setting Custom Color for the Scroll bar indicator of the Tab View
		slidingTabs.setCustomTabColorizer(new TabIndicatorColorizer(this));

		// Create a Google API Client with access to Games
		googleApiClient = new GoogleApiClient.Builder(
				this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Games.API)
				.addScope(Games.SCOPE_GAMES)
				.build();

		// Configure AdColony
		AdColony.configure(this,
				"version:1.1,store:google",
				"YOUR_ADCOLONY_APP_ID",
				earnCashZoneId,
				bonusZoneId);

		// These first videos carry no listener. showEarnCashVideo and showBonusVideo replace them
		// with videos that have one.
		bonusVideo = new AdColonyVideoAd(bonusZoneId);
		earnCashVideo = new AdColonyVideoAd(earnCashZoneId);
		earnCashAdListener = new RewardAdListener(this);
		bonusAdListener = new BoostAdListener(this);
		
		slidingTabs.setViewPager(pager);

		cashText = (TextView) findViewById(R.id.cash_text);
		bonusIcon = (ImageView) findViewById(R.id.content_bonus);
		bonusTimeText = (TextView) findViewById(R.id.content_bonus_time);
		
		bonusIcon.setImageResource(R.drawable.iwt_timestwo);
		
		wholeNumberFormat = new DecimalFormat("#,###");
		// For example, 2,500,000 divided by a million is 2.5 and formats as 2.5. 1,234,567 gives
		// 1.234567, which rounds to 1.235.
		decimalFormat = new DecimalFormat("#.0##");
		buttonShakeAnimation = AnimationUtils.loadAnimation(this,
				R.anim.buttonshake);
		// The default shared preferences hold every saved value. The editor is created here once
		// and reused by all save methods.
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		preferencesEditor = preferences.edit();

		// Builds the lists that the load methods below index into.
		initCatalogs();
		// startTime now holds the moment of the last onPause, which the offline gap further down
		// is measured from.
		loadStartTime();
		// Must run before the hired-count and profit loads, which loop up to the owned counts read
		// here.
		loadIndexes();
		loadProfits();
		loadButtonVisibility();
		loadResources();
		// Replaces the upgrade lists and the owned properties with parsed copies.
		loadUpgradeLists();
		loadAddCosts();
		loadHiredCounts();
		loadProfitValues();
		loadUpgradeCosts();
		loadRateState();
		// Restores whether a bonus was running and its seconds left, before the offline time is
		// subtracted below.
		loadToolsTimer();
		
		// The value saved under explicitSignOut in onPause is the autoStartSignInFlow flag itself.
		// The current value is the default when nothing has been saved.
		autoStartSignInFlow = preferences.getBoolean("explicitSignOut", autoStartSignInFlow);

		// Sets prestigeMultiplier from the saved location.
		loadLocation();

		// Sums the rates from the staff data loaded above. applyElapsedProfit multiplies them by
		// the offline seconds.
		recalcPlanterProfit();
		recalcCutterProfit();
		recalcSellerProfit();

		// The capacities have to be set before applyElapsedProfit clamps to them.
		loadStorageTrees();
		loadStorageWood();
		loadStorageCash();

		// Apply everything earned while the game was closed

		BigInteger oldCash = cash;

		// Offline time is the wall-clock difference from the startTime that onPause last saved.
		// Integer division by 1000 drops partial seconds. A clock set backwards counts as no time.
		nowTime = System.currentTimeMillis();

		// For example, startTime saved at 1,000,000 ms and a current time of 1,090,500 ms give 90
		// seconds.
		elapsedSeconds = Math.max(0L, (nowTime - startTime) / 1000L);

		// Credits the hired staff for the whole gap at the current rates. bonusMultiplier is not
		// used in this credit.
		applyElapsedProfit(elapsedSeconds);

		if (bonusActive) {

			// Offline seconds also count the bonus down. For example, 180 seconds left and 120
			// seconds closed leave 60, while 400 seconds closed give -220, which ends the bonus
			// just below.
			bonusTimeLeft = (int) (bonusTimeLeft - elapsedSeconds);

			// Sets the multiplier to 2 for a bonus still marked active, then shows its icon and
			// time.
			updateBonusMultiplier();

			showBonusTimer();

			// Zero or less means the bonus ran out while the game was closed.
			if (bonusTimeLeft <= 0) {

				endBonusTime();

			}

		}

		// Refreshes the mm:ss text even when no bonus is active. The next call hides the text in
		// that case.
		updateBonusTimerText();

		hideBonusIfInactive();

		// Only the offline credit happens between oldCash and this line, so the difference is what
		// was earned while away. The clamping in applyElapsedProfit can make it zero or less.
		cashEarnedSinceStart = cash.subtract(oldCash);

		// Adds the offline difference to the lifetime total.
		cashEarnedSinceJoiningGame = cashEarnedSinceJoiningGame.add(cashEarnedSinceStart);
		
		updateCashText();
		
		// Show the earnings dialog if earnings were > 0
		
		if (cashEarnedSinceStart.compareTo(BigInteger.ZERO) > 0) {

			// showWelcomeBack records whether the offline gain was positive.
			showEarnCashDialog();

			showWelcomeBack = true;

		} else {

			showWelcomeBack = false;

		}

		// Launches are counted only while the player has not opted out. On every sixth counted
		// launch, the rating dialog opens once.
		if (stopShowingRateDialog == false) {

			advanceRateCounter();

			if (showRateNext) {

				showRateDialog();

				showRateNext = false;

			}

		}

		// Open the main tab

		pager.setCurrentItem(1);

		// Start the periodic update loop
		handler.postDelayed(new IdleTickRunnable(this), tickDelayMillis);

	}

	/**
	 * Builds a new video for the earn-cash zone with the reward listener and shows it.
	 * earnCashAdListener must already exist, so this needs onCreate to have run.
	 */
	public static void showEarnCashVideo() {

		earnCashVideo = new AdColonyVideoAd(earnCashZoneId)
				.withListener(earnCashAdListener);
		
		earnCashVideo.show();
	}

	/**
	 * Works like showEarnCashVideo, but for the bonus zone, using the BoostAdListener created in
	 * onCreate.
	 */
	public static void showBonusVideo() {

		bonusVideo = new AdColonyVideoAd(bonusZoneId)
				.withListener(bonusAdListener);
		
		bonusVideo.show();
	}

	/**
	 * Formats bonusTimeLeft as two-digit minutes and seconds. For example, 185 seconds gives
	 * 03:05, and the full 300 gives 05:00.
	 */
	public static void updateBonusTimerText() {

		String display = String.format("%02d:%02d",
				bonusTimeLeft / secondsPerMinute,
				bonusTimeLeft % secondsPerMinute);
		
		bonusTimeText.setText(display);

	}

	/**
	 * Only hides the bonus views. showBonusTimer is the counterpart and does nothing while the
	 * bonus is inactive.
	 */
	public static void hideBonusIfInactive() {

		if (bonusActive == false) {

			bonusTimeText.setVisibility(View.GONE);
			
			bonusIcon.setVisibility(View.GONE);

		}

	}

	public static void showBonusTimer() {

		if (bonusActive) {

			bonusTimeText.setVisibility(View.VISIBLE);
			
			bonusIcon.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * Call this after any change to bonusActive, as startBonusTime and endBonusTime do.
	 */
	public static void updateBonusMultiplier() {

		if (bonusActive == true) {

			bonusMultiplier = new BigInteger("2");

		} else {

			bonusMultiplier = BigInteger.ONE;

		}

	}

	/**
	 * The flag is cleared first because both helpers below read bonusActive.
	 */
	public static void endBonusTime() {

		bonusActive = false;
		
		hideBonusIfInactive();

		updateBonusMultiplier();

	}

	/**
	 * Restarts the full bonus duration even if a bonus is already running. bonusActive is set
	 * before the multiplier and the timer, because both of those read it.
	 */
	public static void startBonusTime() {

		bonusTimeLeft = bonusDuration;
		
		bonusActive = true;
		
		updateBonusMultiplier();
		
		showBonusTimer();

	}

	/**
	 * Grants half of the offline time again, then shows the total welcome-back gain as 1.5 times
	 * the first credit. For example, 90 seconds closed and 1,000 cash earned give 45 more seconds
	 * of staff profit and a displayed 1,500.
	 */
	public static void claimTimeBonus() {

		if (bonusCashClaimed == false) {
			
			// Cash + generated cash 50%
			
			applyElapsedProfit((long) (elapsedSeconds * 0.5f));

			// Show cash earned *1.5
			
			WelcomeBackDialog
					.showEarnings(new BigDecimal(cashEarnedSinceStart)
							.multiply(BigDecimal.valueOf(1.5))
							.toBigInteger());

			// Set after crediting, so the extra credit is granted at most once.
			bonusCashClaimed = true;

		}
	}

	/**
	 * Connects to Play Games on every start unless the connection is suppressed or auto-connect is
	 * disabled. onStop disconnects, so each start makes a new connection attempt.
	 */
	@Override
	protected void onStart() {

		super.onStart();

		if (connectionSuppressed == false && autoConnectDisabled == false) {

			googleApiClient.connect();

		}

	}

	@Override
	protected void onStop() {

		super.onStop();

		googleApiClient.disconnect();

	}

	/**
	 * Only the stats tab shows the sign-in buttons, so only that tab is refreshed on connect.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {

		if (statsTabActive) {

			StatsFragment.updateSignButtons();

		}

	}

	/**
	 * A failure that arrives while a resolution is open is ignored, so only one sign-in flow runs
	 * at a time.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result) {

		if (signInInProgress) {

			return;

		}

		// Resolution is tried only when the user asked to sign in, or when the autoStartSignInFlow
		// flag is set. The flags are cleared first, so the next failure does not retry on its own.
		if (signInRequested || autoStartSignInFlow) {

			autoStartSignInFlow = false;
			signInRequested = false;
			signInInProgress = true;
			// If BaseGameUtils cannot start a resolution, signInInProgress is cleared again so a
			// later request may try once more. The message is what it shows in the error case.
			if (!BaseGameUtils.resolveConnectionFailure(this, googleApiClient, result, signInRequestCode, "There was an issue with sign-in, please try again later.")) {

				signInInProgress = false;

			}

		}

	}

	/**
	 * Only the sign-in request code is handled. Both flags are cleared whatever the result, and
	 * only RESULT_OK reconnects, so a cancelled sign-in stays disconnected until the next onStart.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		if (requestCode == signInRequestCode) {

			signInRequested = false;
			signInInProgress = false;
			if (resultCode == RESULT_OK) {

				googleApiClient.connect();

			}

		}

	}

	/**
	 * Reconnects right away after a suspension.
	 */
	@Override
	public void onConnectionSuspended(int cause) {

		googleApiClient.connect();

	}

	/**
	 * Returns false before onCreate builds the client. Every achievement and score method checks
	 * it first.
	 */
	public static boolean isSignedIn() {

		return googleApiClient != null && googleApiClient.isConnected();

	}

	/**
	 * AdColony.resume here pairs with AdColony.pause in onPause.
	 */
	@Override
	protected void onResume() {

		super.onResume();

		AdColony.resume(this);

	}
	
	/**
	 * Saves the whole game state on every pause. resetStartTime must stamp the current time first,
	 * so the next onCreate measures the offline gap from this moment.
	 */
	@Override
	public void onPause() {

		super.onPause();
		
		AdColony.pause();
		
		resetStartTime();

		saveIndexes();
		saveHiredCounts();
		saveProfits();
		saveButtonVisibility();
		saveResources();
		saveUpgradeLists();
		saveProfitValues();
		saveUpgradeCosts();
		saveRateState();
		saveToolsTimer();
		saveAddCosts();
		
		preferencesEditor.putBoolean("explicitSignOut", autoStartSignInFlow);

		// commit writes all the puts from the save methods at once and blocks until they are
		// stored.
		preferencesEditor.commit();

	}

	/**
	 * Moves staff output through the chain for the given seconds. Planters add trees, cutters turn
	 * trees into wood, and sellers turn wood into cash at the selected tree's value. For example,
	 * rates of 10, 4 and 3 per second over 100 seconds give trees +600, wood +100, and cash +300
	 * times the tree value. The checks below then repair negatives and capacity overflows in an
	 * order that lets each move feed the next.
	 */
	public static void applyElapsedProfit(long seconds) {

		BigInteger plantsHiredProfit = plantersProfitPerSecond
				.multiply(BigInteger.valueOf(seconds));
		BigInteger cutsHiredProfit = cuttersProfitPerSecond
				.multiply(BigInteger.valueOf(seconds));
		BigInteger sellsHiredProfit = sellersProfitPerSecond
				.multiply(BigInteger.valueOf(seconds));

		trees = trees.add(plantsHiredProfit);
		trees = trees.subtract(cutsHiredProfit);
		wood = wood.add(cutsHiredProfit);
		wood = wood.subtract(sellsHiredProfit);

		// Cash gained is the amount sold times the tree value, truncated toward zero. For example,
		// 300 sold at a value of 1.5 gives 450.
		cash = cash.add(new BigDecimal(sellsHiredProfit)
				.multiply(treeSpecies.get(selectedTreeIndex).value).toBigInteger());

		// Security mechanisms for storage over-use

		// Negative trees means cutters took more than was planted. The shortfall is removed from
		// wood first, so that the wood checks below see it.
		if (trees.compareTo(BigInteger.ZERO) < 0) {

			// For example, trees at -30 and wood at 100 leave wood at 70 and trees at 0.
			wood = wood.add(trees);
			trees = BigInteger.ZERO;

		}

		// Cash is floored at zero before the capacity check.
		if (cash.compareTo(BigInteger.ZERO) < 0) {

			cash = BigInteger.ZERO;

		}

		// Cash above the vault capacity is pushed back into wood, at the current tree value, instead
		// of being dropped. This is why the wood checks must run after this block.
		if (cash.compareTo(cashStorageMax) > 0) {

			// For example, a cap of 1,000, cash of 1,300 and a value of 1.5 give an overflow of
			// 300, which returns as 200 wood, rounded down, and cash becomes 1,000. Every tree
			// value built in initCatalogs is positive, so the divisor is never zero.
			BigInteger overflow = cash.subtract(cashStorageMax);
			wood = wood.add(new BigDecimal(overflow).divide(
					treeSpecies.get(selectedTreeIndex).value, 0, RoundingMode.DOWN).toBigInteger());
			cash = cashStorageMax;

		}

		// A wood shortfall, from sellers outpacing cutters, is charged to cash at the tree value.
		// For example, wood at -50 and a value of 1.5 take 75 from cash.
		if (wood.compareTo(BigInteger.ZERO) < 0) {

			cash = cash.add(new BigDecimal(wood).multiply(
					treeSpecies.get(selectedTreeIndex).value).toBigInteger());
			wood = BigInteger.ZERO;

		}
		// Wood above capacity, including wood pushed back from the cash overflow, moves down into
		// trees. The tree capacity check therefore has to stay last.
		if (wood.compareTo(woodStorageMax) > 0) {

			// For example, a wood cap of 500 and wood of 700 send 200 back to trees and leave 500.
			BigInteger overflow = wood.subtract(woodStorageMax);
			trees = trees.add(overflow);
			wood = woodStorageMax;

		}
		// Trees beyond the farm capacity are dropped.
		if (trees.compareTo(treeStorageMax) > 0) {

			trees = treeStorageMax;

		}

	}

	/**
	 * Each amount is stored as a decimal string, so BigInteger values of any size survive. The
	 * in-memory value is the default when nothing is saved, and a stored string that is not a
	 * number makes the BigInteger constructor throw.
	 */
	public static void loadResources() {

		cash = new BigInteger(preferences.getString(cashAmountKey,
				cash.toString()));
		
		trees = new BigInteger(preferences.getString(treesAmountKey,
				trees.toString()));
		
		wood = new BigInteger(preferences.getString(woodAmountKey,
				wood.toString()));

		// The lifetime total uses the literal key totalcash, matching saveResources.
		cashEarnedSinceJoiningGame = new BigInteger(preferences.getString("totalcash",
				cashEarnedSinceJoiningGame.toString()));

	}

	/**
	 * Counterpart of loadResources. Nothing is written until onPause commits.
	 */
	public static void saveResources() {

		preferencesEditor.putString(cashAmountKey, cash.toString());
		preferencesEditor.putString(treesAmountKey, trees.toString());
		preferencesEditor.putString(woodAmountKey, wood.toString());
		preferencesEditor.putString("totalcash", cashEarnedSinceJoiningGame.toString());

	}

	/**
	 * Keeps the class-load time when no time has been saved.
	 */
	public static void loadStartTime() {

		startTime = preferences.getLong("startTime", startTime);

	}

	/**
	 * Called from onPause, so the stored time marks when the game was left.
	 */
	public static void resetStartTime() {

		startTime = System.currentTimeMillis();
		preferencesEditor.putLong("startTime", startTime);

	}

	/**
	 * Restores every catalog position and owned count, each defaulting to its current value. The
	 * indexes are not checked against the list sizes, so a saved value must still fit the catalogs
	 * built by initCatalogs.
	 */
	public static void loadIndexes() {

		selectedPlantingToolIndex = preferences.getInt(indexPlantingKey,
				selectedPlantingToolIndex);
		
		selectedChoppingToolIndex = preferences.getInt(indexChoppingKey,
				selectedChoppingToolIndex);
		
		selectedSellingToolIndex = preferences.getInt(indexSellingKey,
				selectedSellingToolIndex);
		
		plantersOwned = preferences.getInt(indexPlantersKey, plantersOwned);
		cuttersOwned = preferences.getInt(indexCuttersKey, cuttersOwned);
		sellersOwned = preferences.getInt(indexSellersKey, sellersOwned);
		
		selectedTreeFarmIndex = preferences.getInt(indexTreesStorageKey,
				selectedTreeFarmIndex);
		
		selectedStorageIndex = preferences.getInt(indexWoodStorageKey,
				selectedStorageIndex);
		
		selectedVaultIndex = preferences.getInt(indexCashStorageKey,
				selectedVaultIndex);
		
		selectedTreeIndex = preferences.getInt(indexWoodKey, selectedTreeIndex);

		selectedLocationIndex = preferences.getInt(indexLocationKey,
				selectedLocationIndex);

	}

	/**
	 * Writes the same keys that loadIndexes reads, one for one.
	 */
	public static void saveIndexes() {

		preferencesEditor.putInt(indexPlantingKey, selectedPlantingToolIndex);
		preferencesEditor.putInt(indexChoppingKey, selectedChoppingToolIndex);
		preferencesEditor.putInt(indexSellingKey, selectedSellingToolIndex);
		preferencesEditor.putInt(indexPlantersKey, plantersOwned);
		preferencesEditor.putInt(indexCuttersKey, cuttersOwned);
		preferencesEditor.putInt(indexSellersKey, sellersOwned);
		preferencesEditor.putInt(indexTreesStorageKey, selectedTreeFarmIndex);
		preferencesEditor.putInt(indexWoodStorageKey, selectedStorageIndex);
		preferencesEditor.putInt(indexCashStorageKey, selectedVaultIndex);
		preferencesEditor.putInt(indexWoodKey, selectedTreeIndex);
		preferencesEditor.putInt(indexLocationKey, selectedLocationIndex);

	}

	/**
	 * Requires loadIndexes first, because each loop runs up to an owned count.
	 */
	public static void loadHiredCounts() {

		loadPlantersHired();
		loadCuttersHired();
		loadSellersHired();

	}

	/**
	 * Reads plantersHired0 through plantersHired(n-1) for n owned planters. Entries beyond the
	 * owned count keep their in-memory values.
	 */
	public static void loadPlantersHired() {

		for (int i = 0; i < plantersOwned; i++) {

			planters.get(i).hired = preferences.getInt(plantersHiredKey + i,
					planters.get(i).hired);

		}

	}

	/**
	 * Same as loadPlantersHired, using the cuttersHired key family.
	 */
	public static void loadCuttersHired() {

		for (int i = 0; i < cuttersOwned; i++) {

			cutters.get(i).hired = preferences.getInt(cuttersHiredKey + i,
					cutters.get(i).hired);

		}

	}

	public static void loadSellersHired() {

		for (int i = 0; i < sellersOwned; i++) {

			sellers.get(i).hired = preferences.getInt(sellersHiredKey + i,
					sellers.get(i).hired);

		}

	}

	public static void saveHiredCounts() {

		savePlantersHired();
		saveCuttersHired();
		saveSellersHired();

	}

	/**
	 * Only the owned prefix is written. Keys for higher positions saved earlier stay in place, and
	 * the load loop ignores them while the owned count is lower.
	 */
	public static void savePlantersHired() {

		for (int i = 0; i < plantersOwned; i++) {

			preferencesEditor.putInt(plantersHiredKey + i, planters.get(i).hired);

		}

	}

	public static void saveCuttersHired() {

		for (int i = 0; i < cuttersOwned; i++) {

			preferencesEditor.putInt(cuttersHiredKey + i, cutters.get(i).hired);

		}

	}

	public static void saveSellersHired() {

		for (int i = 0; i < sellersOwned; i++) {

			preferencesEditor.putInt(sellersHiredKey + i, sellers.get(i).hired);

		}

	}

	/**
	 * Restores each owned staff member's profit and hire cost. It must follow loadIndexes and come
	 * before the recalc methods, which sum getProfit over the owned staff.
	 */
	public static void loadProfits() {

		loadPlanterProfits();
		loadCutterProfits();
		loadSellerProfits();

	}

	/**
	 * Profit and hire cost share one loop but use separate key families, plantersProfit and
	 * plantersHireCost, each suffixed with the position.
	 */
	public static void loadPlanterProfits() {

		for (int i = 0; i < plantersOwned; i++) {

			planters.get(i).profit = new BigInteger(preferences.getString(
					plantersProfitKey + i, planters.get(i).profit.toString()));
			
			planters.get(i).cost = new BigInteger(preferences.getString(
					plantersHireCostKey + i, planters.get(i).cost.toString()));

		}

	}

	/**
	 * Mirrors loadPlanterProfits, using the cuttersProfit and cuttersHireCost keys.
	 */
	public static void loadCutterProfits() {

		for (int i = 0; i < cuttersOwned; i++) {

			cutters.get(i).profit = new BigInteger(preferences.getString(
					cuttersProfitKey + i, cutters.get(i).profit.toString()));

			cutters.get(i).cost = new BigInteger(preferences.getString(
					cuttersHireCostKey + i, cutters.get(i).cost.toString()));

		}

	}

	public static void loadSellerProfits() {

		for (int i = 0; i < sellersOwned; i++) {

			sellers.get(i).profit = new BigInteger(preferences.getString(
					sellersProfitKey + i, sellers.get(i).profit.toString()));

			sellers.get(i).cost = new BigInteger(preferences.getString(
					sellersHireCostKey + i, sellers.get(i).cost.toString()));

		}

	}

	public static void saveProfits() {

		savePlanterProfits();
		saveCutterProfits();
		saveSellerProfits();

	}

	public static void savePlanterProfits() {

		for (int i = 0; i < plantersOwned; i++) {

			preferencesEditor.putString(plantersProfitKey + i,
					planters.get(i).profit.toString());

			preferencesEditor.putString(plantersHireCostKey + i,
					planters.get(i).cost.toString());

		}

	}

	public static void saveCutterProfits() {

		for (int i = 0; i < cuttersOwned; i++) {

			preferencesEditor.putString(cuttersProfitKey + i,
					cutters.get(i).profit.toString());

			preferencesEditor.putString(cuttersHireCostKey + i,
					cutters.get(i).cost.toString());

		}

	}

	public static void saveSellerProfits() {

		for (int i = 0; i < sellersOwned; i++) {

			preferencesEditor.putString(sellersProfitKey + i,
					sellers.get(i).profit.toString());

			preferencesEditor.putString(sellersHireCostKey + i,
					sellers.get(i).cost.toString());

		}

	}

	/**
	 * Restores the buyable and bought upgrade lists and the owned properties from JSON. When no
	 * JSON is saved, the default is the current list serialized, so a fresh install parses back
	 * its own catalog. Gson builds new objects, so afterwards the list entries are not the same
	 * instances as the named upgrade fields.
	 */
	public static void loadUpgradeLists() {

		Gson gson = new Gson();
		
		String json = gson.toJson(upgrades);
		
		String jsonBought = gson.toJson(boughtUpgrades);

		String jsonUpgrades = preferences.getString("upgradesBuyable",
				json);
		
		String jsonBoughtUpgrades = preferences.getString(
				"upgradesBought", jsonBought);

		// A type token carries the generic list type that Gson needs to rebuild the elements as
		// the right class.
		Type upgradeListType = new UpgradeListTypeToken().getType();

		upgrades = gson.fromJson(jsonUpgrades, upgradeListType);

		boughtUpgrades = gson.fromJson(jsonBoughtUpgrades,
				upgradeListType);

		String jsonOwned = gson.toJson(ownedProperties);
		
		String jsonPropertiesOwned = preferences.getString(
				"propertiesOwned", jsonOwned);

		Type propertyListType = new ToolListTypeToken().getType();

		ownedProperties = gson
				.fromJson(jsonPropertiesOwned, propertyListType);

	}

	/**
	 * Serializes the three lists with Gson under the keys that loadUpgradeLists reads.
	 */
	public static void saveUpgradeLists() {

		Gson gson = new Gson();
		
		String json = gson.toJson(upgrades);
		
		String jsonBought = gson.toJson(boughtUpgrades);
		
		preferencesEditor.putString("upgradesBuyable", json);
		preferencesEditor.putString("upgradesBought", jsonBought);

		String jsonOwned = gson.toJson(ownedProperties);
		
		preferencesEditor.putString("propertiesOwned", jsonOwned);

	}

	/**
	 * The footer flags use the key constants. The other flags use their own field names as literal
	 * keys.
	 */
	public static void loadButtonVisibility() {

		showPlanterFooter = preferences.getBoolean(planterFooterKey,
				showPlanterFooter);
		
		showCutterFooter = preferences.getBoolean(cutterFooterKey,
				showCutterFooter);
		
		showSellerFooter = preferences.getBoolean(sellerFooterKey,
				showSellerFooter);
		
		showTreesButton = preferences.getBoolean("showTreesButton",
				showTreesButton);
		
		showLocationsButton = preferences.getBoolean("showLocationsButton",
				showLocationsButton);
		
		showPlantingButton = preferences.getBoolean("showPlantingButton",
				showPlantingButton);
		
		showChoppingButton = preferences.getBoolean("showChoppingButton",
				showChoppingButton);
		
		showSellingButton = preferences.getBoolean("showSellingButton",
				showSellingButton);
		
		showTreesStorageButton = preferences.getBoolean(
				"showTreesStorageButton", showTreesStorageButton);
		
		showWoodStorageButton = preferences.getBoolean("showWoodStorageButton",
				showWoodStorageButton);
		
		showCashStorageButton = preferences.getBoolean("showCashStorageButton",
				showCashStorageButton);

	}

	/**
	 * The keys match loadButtonVisibility exactly. A renamed key loses the saved flag.
	 */
	public static void saveButtonVisibility() {

		preferencesEditor.putBoolean(planterFooterKey, showPlanterFooter);
		preferencesEditor.putBoolean(cutterFooterKey, showCutterFooter);
		preferencesEditor.putBoolean(sellerFooterKey, showSellerFooter);
		preferencesEditor.putBoolean("showTreesButton", showTreesButton);
		preferencesEditor.putBoolean("showLocationsButton", showLocationsButton);
		preferencesEditor.putBoolean("showPlantingButton", showPlantingButton);
		preferencesEditor.putBoolean("showChoppingButton", showChoppingButton);
		preferencesEditor.putBoolean("showSellingButton", showSellingButton);
		preferencesEditor.putBoolean("showTreesStorageButton",
				showTreesStorageButton);
		preferencesEditor.putBoolean("showWoodStorageButton",
				showWoodStorageButton);
		preferencesEditor.putBoolean("showCashStorageButton",
				showCashStorageButton);

	}

	/**
	 * Hire prices are kept as decimal strings so they can grow to any size as the scaling
	 * multiplies them.
	 */
	public static void loadAddCosts() {

		addPlanterCost = new BigInteger(preferences.getString(
				"addPlanterCost", addPlanterCost.toString()));
		
		addCutterCost = new BigInteger(preferences.getString(
				"addCutterCost", addCutterCost.toString()));
		
		addSellerCost = new BigInteger(preferences.getString(
				"addSellerCost", addSellerCost.toString()));

	}

	public static void saveAddCosts() {

		preferencesEditor.putString("addPlanterCost",
				addPlanterCost.toString());
		
		preferencesEditor.putString("addCutterCost",
				addCutterCost.toString());
		
		preferencesEditor.putString("addSellerCost",
				addSellerCost.toString());

	}

	/**
	 * The three per-click gains, stored as decimal strings under their key constants.
	 */
	public static void loadProfitValues() {

		plantingProfit = new BigInteger(preferences.getString(plantingProfitKey,
				plantingProfit.toString()));
		
		choppingProfit = new BigInteger(preferences.getString(choppingProfitKey,
				choppingProfit.toString()));
		
		sellingProfit = new BigInteger(preferences.getString(sellingProfitKey,
				sellingProfit.toString()));

	}

	public static void saveProfitValues() {

		preferencesEditor.putString(plantingProfitKey, plantingProfit.toString());
		preferencesEditor.putString(choppingProfitKey, choppingProfit.toString());
		preferencesEditor.putString(sellingProfitKey, sellingProfit.toString());

	}

	/**
	 * Tool upgrade prices, stored under literal keys as decimal strings. Each defaults to its
	 * current value.
	 */
	public static void loadUpgradeCosts() {

		plantingUpgradeCost = new BigInteger(preferences.getString(
				"plantingUpgradeCost", plantingUpgradeCost.toString()));
		
		choppingUpgradeCost = new BigInteger(preferences.getString(
				"choppingUpgradeCost", choppingUpgradeCost.toString()));
		
		sellingUpgradeCost = new BigInteger(preferences.getString(
				"sellingUpgradeCost", sellingUpgradeCost.toString()));

	}

	public static void saveUpgradeCosts() {

		preferencesEditor.putString("plantingUpgradeCost",
				plantingUpgradeCost.toString());
		
		preferencesEditor.putString("choppingUpgradeCost",
				choppingUpgradeCost.toString());
		
		preferencesEditor.putString("sellingUpgradeCost",
				sellingUpgradeCost.toString());

	}

	/**
	 * Restores the launch counter and the opt-out flag. onCreate reads both before advancing the
	 * counter.
	 */
	private void loadRateState() {

		rateCounter = preferences.getInt("rate_index", rateCounter);
		
		stopShowingRateDialog = preferences.getBoolean("stopShowingRateDialog",
				stopShowingRateDialog);

	}

	private void saveRateState() {

		preferencesEditor.putInt("rate_index", rateCounter);
		
		preferencesEditor.putBoolean("stopShowingRateDialog",
				stopShowingRateDialog);

	}

	/**
	 * Despite the tools_ key names, these keys hold the bonus state: the seconds left and whether
	 * the bonus is active.
	 */
	private void loadToolsTimer() {

		bonusTimeLeft = preferences.getInt("tools_timeleft", bonusTimeLeft);

		bonusActive = preferences.getBoolean("tools_activated", bonusActive);
		
	}

	private void saveToolsTimer() {

		preferencesEditor.putInt("tools_timeleft", bonusTimeLeft);
		
		preferencesEditor.putBoolean("tools_activated", bonusActive);

	}

	/**
	 * Scales the amount by the largest unit not above it and appends that unit's suffix. For
	 * example, 2,500,000 is at least a million and below a billion, so it becomes 2.5M, while
	 * 45,000 stays below a million and prints as 45,000. Dividing by a power of ten always
	 * terminates, so divide without a scale cannot throw here. The formats it uses are created in
	 * onCreate.
	 */
	public static String formatCash(BigDecimal input) {

		String output;

		if (input.compareTo(new BigDecimal(million)) < 0) {

			output = wholeNumberFormat.format(input);

		} else {

			if (input.compareTo(new BigDecimal(million)) >= 0
					&& input.compareTo(new BigDecimal(billion)) < 0) {

				output = decimalFormat.format(input
						.divide(new BigDecimal(million)))
						+ "M";

			} else {

				if (input.compareTo(new BigDecimal(billion)) >= 0
						&& input.compareTo(new BigDecimal(trillion)) < 0) {

					output = decimalFormat.format(input
							.divide(new BigDecimal(billion)))
							+ "B";

				} else {

					if (input.compareTo(new BigDecimal(trillion)) >= 0
							&& input.compareTo(new BigDecimal(quadrillion)) < 0) {

						output = decimalFormat.format(input
								.divide(new BigDecimal(trillion)))
								+ "T";

					} else {
						if (input.compareTo(new BigDecimal(quadrillion)) >= 0
								&& input.compareTo(new BigDecimal(quintillion)) < 0) {

							output = decimalFormat.format(input
									.divide(new BigDecimal(quadrillion)))
									+ "Qa";

						} else {
							if (input.compareTo(new BigDecimal(quintillion)) >= 0
									&& input.compareTo(new BigDecimal(
											sextillion)) < 0) {

								output = decimalFormat.format(input
										.divide(new BigDecimal(quintillion)))
										+ "Qi";

							} else {
								if (input.compareTo(new BigDecimal(sextillion)) >= 0
										&& input.compareTo(new BigDecimal(
												septillion)) < 0) {

									output = decimalFormat.format(input
											.divide(new BigDecimal(sextillion)))
											+ "Se";

								} else {
									if (input
											.compareTo(new BigDecimal(
													septillion)) >= 0
											&& input.compareTo(new BigDecimal(
													octillion)) < 0) {

										output = decimalFormat
												.format(input
														.divide(new BigDecimal(
																septillion)))
												+ "Sp";

									} else {
										if (input
												.compareTo(new BigDecimal(
														octillion)) >= 0
												&& input.compareTo(new BigDecimal(
														nonillion)) < 0) {

											// The octillion suffix is written with a leading
											// space, so a value prints as, for example, 2.5 Oc.
											output = decimalFormat
													.format(input
															.divide(new BigDecimal(
																	octillion)))
													+ " Oc";

										} else {
											if (input
													.compareTo(new BigDecimal(
															nonillion)) >= 0
													&& input.compareTo(new BigDecimal(
															decillion)) < 0) {

												output = decimalFormat
														.format(input
																.divide(new BigDecimal(
																		nonillion)))
														+ "No";

											} else {

												// The last band runs from one decillion up to a
												// thousand decillion. Anything at or above that
												// prints the infinity sign.
												if (input
														.compareTo(new BigDecimal(
																decillion)) >= 0
														&& input.compareTo(new BigDecimal(
																decillion
																		.multiply(new BigInteger(
																				"1000")))) < 0) {

													output = decimalFormat
															.format(input
																	.divide(new BigDecimal(
																			decillion)))
															+ "De";

												} else {

													output = "\u221e";

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}

		}

		return output;

	}

	/**
	 * Re-evaluates every affordability button and refreshes the staff, upgrade and property tabs.
	 * Each call checks its own tab flag, so inactive tabs are skipped.
	 */
	public static void refreshAllButtons() {

		updatePlantUpgradeButton();
		updateChopUpgradeButton();
		updateSellUpgradeButton();
		updateTreesUpgradeButton();
		updateWoodUpgradeButton();
		updateCashUpgradeButton();
		updateMoveOutButton();
		updateTreeButton();
		refreshPlantersTab();
		updateAddPlanterButton();
		refreshCuttersTab();
		updateAddCutterButton();
		refreshSellersTab();
		updateAddSellerButton();
		refreshUpgradesTab();
		refreshPropertiesTab();

	}

	/**
	 * Rebuilds the total from zero, so repeated calls never add twice. Only the first
	 * plantersOwned entries count.
	 */
	public static void recalcPlanterProfit() {

		plantersProfitPerSecond = BigInteger.ZERO;

		for (int i = 0; i < plantersOwned; i++) {

			plantersProfitPerSecond = plantersProfitPerSecond
					.add(planters.get(i).getProfit());

		}

	}

	/**
	 * Multiplies the current price by 13 and by five times one more than the owned count, dropping
	 * any fraction. For example, 750 with none owned becomes 750 × 13 × 5 = 48,750, and with one
	 * owned it becomes 750 × 13 × 10 = 97,500. The result depends on whether plantersOwned is
	 * raised before or after this call.
	 */
	public static void scalePlanterAddCost() {

		addPlanterCost = new BigDecimal(addPlanterCost)
				.multiply(costMultiplier)
				.multiply(BigDecimal.valueOf((plantersOwned + 1) * 5))
				.toBigInteger();

	}

	public static void recalcCutterProfit() {

		cuttersProfitPerSecond = BigInteger.ZERO;

		for (int i = 0; i < cuttersOwned; i++) {

			cuttersProfitPerSecond = cuttersProfitPerSecond.add(cutters.get(i)
					.getProfit());

		}

	}

	/**
	 * Same formula as scalePlanterAddCost, using cuttersOwned.
	 */
	public static void scaleCutterAddCost() {

		addCutterCost = new BigDecimal(addCutterCost)
				.multiply(costMultiplier)
				.multiply(BigDecimal.valueOf((cuttersOwned + 1) * 5))
				.toBigInteger();

	}

	public static void recalcSellerProfit() {

		sellersProfitPerSecond = BigInteger.ZERO;

		for (int i = 0; i < sellersOwned; i++) {

			sellersProfitPerSecond = sellersProfitPerSecond.add(sellers.get(i)
					.getProfit());

		}

	}

	/**
	 * Same formula as scalePlanterAddCost, using sellersOwned.
	 */
	public static void scaleSellerAddCost() {

		addSellerCost = new BigDecimal(addSellerCost)
				.multiply(costMultiplier)
				.multiply(BigDecimal.valueOf((sellersOwned + 1) * 5))
				.toBigInteger();

	}

	/**
	 * Gives the plant button the buttonshape background while trees are below the farm capacity,
	 * and buttonshapefade once they reach it.
	 */
	public static void updatePlantButtonState() {

		if (woodTabActive) {

			if (trees.compareTo(treeStorageMax) < 0) {

				WoodTabFragment.plantButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				WoodTabFragment.plantButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	/**
	 * Chopping needs a tree to cut and room in wood storage. If either is missing, the button is
	 * faded.
	 */
	public static void updateChopButtonState() {

		if (woodTabActive) {

			if (trees.compareTo(BigInteger.ZERO) > 0
					&& wood.compareTo(woodStorageMax) < 0) {

				WoodTabFragment.chopButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				WoodTabFragment.chopButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	/**
	 * Selling needs wood on hand and room in the vault.
	 */
	public static void updateSellButtonState() {

		if (woodTabActive) {

			if (wood.compareTo(BigInteger.ZERO) > 0
					&& cash.compareTo(cashStorageMax) < 0) {

				WoodTabFragment.sellButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				WoodTabFragment.sellButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	/**
	 * Shows the enabled look once cash covers the price, with equality counting as affordable.
	 */
	public static void updatePlantUpgradeButton() {

		if (toolsTabActive) {

			if (cash.compareTo(plantingUpgradeCost) >= 0) {

				ToolUpgradeFragment.plantUpgradeButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				ToolUpgradeFragment.plantUpgradeButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	public static void updateChopUpgradeButton() {

		if (toolsTabActive) {

			if (cash.compareTo(choppingUpgradeCost) >= 0) {

				ToolUpgradeFragment.chopUpgradeButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				ToolUpgradeFragment.chopUpgradeButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	public static void updateSellUpgradeButton() {

		if (toolsTabActive) {

			if (cash.compareTo(sellingUpgradeCost) >= 0) {

				ToolUpgradeFragment.sellUpgradeButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				ToolUpgradeFragment.sellUpgradeButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	/**
	 * Compares cash with the upgrade cost of the selected tree farm. The index must be valid for
	 * treeFarms.
	 */
	public static void updateTreesUpgradeButton() {

		if (storageTabActive) {

			if (cash.compareTo(treeFarms.get(selectedTreeFarmIndex).upgradeCost) >= 0) {

				StorageFragment.treesUpgradeButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				StorageFragment.treesUpgradeButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	public static void updateWoodUpgradeButton() {

		if (storageTabActive) {

			if (cash.compareTo(storageBuildings.get(selectedStorageIndex).upgradeCost) >= 0) {

				StorageFragment.woodUpgradeButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				StorageFragment.woodUpgradeButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	public static void updateCashUpgradeButton() {

		if (storageTabActive) {

			if (cash.compareTo(vaults.get(selectedVaultIndex).upgradeCost) >= 0) {

				StorageFragment.cashUpgradeButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				StorageFragment.cashUpgradeButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	/**
	 * Moving on needs the cost of the location at selectedLocationIndex.
	 */
	public static void updateMoveOutButton() {

		if (locationsTabActive) {

			if (cash.compareTo(locations.get(selectedLocationIndex).cost) >= 0) {

				LocationsFragment.moveOutButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				LocationsFragment.moveOutButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	/**
	 * Compares cash with the cost of the currently selected tree species.
	 */
	public static void updateTreeButton() {

		if (treesTabActive) {

			if (cash.compareTo(treeSpecies.get(selectedTreeIndex).cost) >= 0) {

				TreeFragment.upgradeButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				TreeFragment.upgradeButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	/**
	 * Notifies the planters list only while its tab is active.
	 */
	public static void refreshPlantersTab() {

		if (plantersTabActive) {

			PlantersFragment.notifyPlantersChanged();

		}
	}

	public static void updateAddPlanterButton() {

		if (plantersTabActive) {

			if (cash.compareTo(addPlanterCost) >= 0) {

				PlantersFragment.addPlanterButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				PlantersFragment.addPlanterButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	public static void refreshCuttersTab() {

		if (cuttersTabActive) {

			CuttersFragment.notifyCuttersChanged();

		}
	}

	public static void updateAddCutterButton() {

		if (cuttersTabActive) {

			if (cash.compareTo(addCutterCost) >= 0) {

				CuttersFragment.addCutterButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				CuttersFragment.addCutterButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	public static void refreshSellersTab() {

		if (sellersTabActive) {

			SellersFragment.notifySellersChanged();

		}
	}

	public static void updateAddSellerButton() {

		if (sellersTabActive) {

			if (cash.compareTo(addSellerCost) >= 0) {

				SellersFragment.addSellerButton
						.setBackgroundResource(R.drawable.buttonshape);

			} else {

				SellersFragment.addSellerButton
						.setBackgroundResource(R.drawable.buttonshapefade);

			}

		}

	}

	public static void refreshUpgradesTab() {

		if (upgradesTabActive) {

			UpgradesFragment.refreshAdapters();

		}
	}
	
	public static void refreshPropertiesTab() {

		if (propertiesTabActive) {

			PropertiesFragment.refreshAdapters();

		}
	}

	// Shows a toast once the last item of the list has been reached
	public static void showMaximumReachedToast(Context context, int index,
			ArrayList list, String label) {

		// Fires when the index is at or past the last position. An empty list gives a bound of -1,
		// so any non-negative index shows the toast. The label fills the text, as in Maximum
		// followed by the label and reached.
		if (index >= list.size() - 1) {

			Toast.makeText(context, "Maximum " + label + " reached",
					Toast.LENGTH_SHORT).show();

		}

	}

	/**
	 * Copies the selected location's value into prestigeMultiplier. resetLocations calls it again
	 * after returning to the first location.
	 */
	public static void loadLocation() {

		prestigeMultiplier = locations.get(selectedLocationIndex).value;

	}

	/**
	 * Reads the capacity of the selected farm. Call it again whenever selectedTreeFarmIndex
	 * changes, as resetTreeFarms does.
	 */
	public static void loadStorageTrees() {

		treeStorageMax = treeFarms.get(selectedTreeFarmIndex).capacity();

	}

	/**
	 * Reads the capacity of the selected wood storage building. resetStorageBuildings calls it
	 * after changing the index.
	 */
	public static void loadStorageWood() {

		woodStorageMax = storageBuildings.get(selectedStorageIndex).capacity();

	}

	/**
	 * Reads the capacity of the selected vault. resetVaults calls it after changing the index.
	 */
	public static void loadStorageCash() {

		cashStorageMax = vaults.get(selectedVaultIndex).capacity();

	}

	/**
	 * Rate texts go through formatCash. For example, 1,500,000 per second shows as (1.5M/s).
	 */
	public static void updatePlanterRateText() {

		if (woodTabActive) {

			WoodTabFragment.plantsPerSecondText.setText("("
					+ formatCash(new BigDecimal(plantersProfitPerSecond))
					+ "/s)");

		}
	}

	public static void updateCutterRateText() {

		if (woodTabActive) {

			WoodTabFragment.chopsPerSecondText.setText("("
					+ formatCash(new BigDecimal(cuttersProfitPerSecond))
					+ "/s)");

		}
	}

	public static void updateSellerRateText() {

		if (woodTabActive) {

			WoodTabFragment.sellsPerSecondText.setText("("
					+ formatCash(new BigDecimal(sellersProfitPerSecond))
					+ "/s)");

		}
	}

	/**
	 * cashText comes from the activity layout, so no tab flag guards it. For example, 2,500 cash
	 * with a 50,000 cap reads Cash: $2,500 (max 50,000).
	 */
	public static void updateCashText() {

		cashText.setText("Cash: $" + formatCash(new BigDecimal(cash))
				+ " (max " + formatCash(new BigDecimal(cashStorageMax)) + ")");

	}

	public static void updatePlantButtonText() {

		WoodTabFragment.plantButton.setText("Plant sappling (+"
				+ formatCash(new BigDecimal(plantingProfit)) + ")");

	}

	public static void updateChopButtonText() {

		WoodTabFragment.chopButton.setText("Cut down tree (+"
				+ formatCash(new BigDecimal(choppingProfit)) + ")");

	}

	public static void updateSellButtonText() {

		WoodTabFragment.sellButton.setText("Sell wood (+"
				+ formatCash(new BigDecimal(sellingProfit)) + ")");

	}

	/**
	 * For example, 12,000 trees with a 50,000 cap read Trees: 12,000 (max 50,000).
	 */
	public static void updateTreesText() {

		if (woodTabActive) {

			WoodTabFragment.treesText.setText("Trees: "
					+ formatCash(new BigDecimal(trees)) + " (max "
					+ formatCash(new BigDecimal(treeStorageMax)) + ")");

		}
	}

	public static void updateWoodText() {

		if (woodTabActive) {

			WoodTabFragment.woodText.setText("Wood: "
					+ formatCash(new BigDecimal(wood)) + " (max "
					+ formatCash(new BigDecimal(woodStorageMax)) + ")");

		}
	}

	/**
	 * The tool name, profit, image and price helpers read the selected index directly and check no
	 * tab flag. The reset methods call them only while toolsTabActive is set.
	 */
	public static void updatePlantingToolName() {

		ToolUpgradeFragment.plantName
				.setText(plantingTools.get(selectedPlantingToolIndex).name);

	}

	public static void updatePlantingToolProfit() {

		ToolUpgradeFragment.plantProfit.setText("Profit: "
				+ formatCash(new BigDecimal(plantingProfit))
				+ " trees per click");

	}

	public static void updatePlantingToolImage() {

		ToolUpgradeFragment.plantImage
				.setImageResource(plantingTools.get(selectedPlantingToolIndex).imageResource);

	}

	public static void updatePlantingUpgradeText() {

		ToolUpgradeFragment.plantUpgradeButton.setText("Upgrade  ($"
				+ formatCash(new BigDecimal(plantingUpgradeCost)) + ")");

	}

	// ----

	public static void updateChoppingToolName() {

		ToolUpgradeFragment.chopName
				.setText(choppingTools.get(selectedChoppingToolIndex).label);

	}

	public static void updateChoppingToolProfit() {

		ToolUpgradeFragment.chopProfit.setText("Profit: "
				+ formatCash(new BigDecimal(choppingProfit))
				+ " woods per click");

	}

	public static void updateChoppingToolImage() {

		ToolUpgradeFragment.chopImage
				.setImageResource(choppingTools
						.get(selectedChoppingToolIndex).imageResource);

	}

	public static void updateChoppingUpgradeText() {

		ToolUpgradeFragment.chopUpgradeButton.setText("Upgrade  ($"
				+ formatCash(new BigDecimal(choppingUpgradeCost)) + ")");

	}

	// ----

	public static void updateSellingToolName() {

		ToolUpgradeFragment.sellName.setText(sellingVehicles
				.get(selectedSellingToolIndex).name);

	}

	public static void updateSellingToolProfit() {

		ToolUpgradeFragment.sellProfit.setText("Profit: "
				+ formatCash(new BigDecimal(sellingProfit)) + " sells per click");

	}

	public static void updateSellingToolImage() {

		ToolUpgradeFragment.sellImage
				.setImageResource(sellingVehicles
						.get(selectedSellingToolIndex).imageResource);

	}

	public static void updateSellingUpgradeText() {

		ToolUpgradeFragment.sellUpgradeButton.setText("Upgrade ($"
				+ formatCash(new BigDecimal(sellingUpgradeCost)) + ")");

	}

	// ----

	public static void updateTreeFarmName() {

		// The storage display helpers are likewise unguarded. The reset methods call them only
		// while storageTabActive is set.
		StorageFragment.treesName
				.setText(treeFarms.get(selectedTreeFarmIndex).name);

	}

	public static void updateTreeFarmStorage() {

		StorageFragment.treesAmount.setText("Storage: "
				+ formatCash(new BigDecimal(treeFarms.get(selectedTreeFarmIndex).storage)));

	}

	public static void updateTreeFarmUpgradeText() {

		StorageFragment.treesUpgradeButton.setText("Upgrade ($"
				+ formatCash(new BigDecimal(treeFarms.get(selectedTreeFarmIndex).upgradeCost)) + ")");

	}

	public static void updateTreeFarmImage() {

		StorageFragment.treesImage
				.setImageResource(treeFarms.get(selectedTreeFarmIndex).imageResource);

	}

	// ----

	public static void updateStorageBuildingName() {

		StorageFragment.woodName
				.setText(storageBuildings.get(selectedStorageIndex).name);

	}

	public static void updateStorageBuildingStorage() {

		StorageFragment.woodAmount.setText("Storage: "
				+ formatCash(new BigDecimal(storageBuildings.get(selectedStorageIndex).storage)));

	}

	public static void updateStorageBuildingUpgradeText() {

		StorageFragment.woodUpgradeButton.setText("Upgrade ($"
				+ formatCash(new BigDecimal(storageBuildings.get(selectedStorageIndex).upgradeCost)) + ")");

	}

	public static void updateStorageBuildingImage() {

		StorageFragment.woodImage.setImageResource(storageBuildings
				.get(selectedStorageIndex).imageResource);

	}

	// ----

	public static void updateVaultName() {

		StorageFragment.cashName.setText(vaults.get(selectedVaultIndex).name);

	}

	public static void updateVaultStorage() {

		StorageFragment.cashAmount.setText("Storage: "
				+ formatCash(new BigDecimal(vaults.get(selectedVaultIndex).storage)));

	}

	public static void updateVaultUpgradeText() {

		StorageFragment.cashUpgradeButton.setText("Upgrade ($"
				+ formatCash(new BigDecimal(vaults.get(selectedVaultIndex).upgradeCost)) + ")");

	}

	public static void updateVaultImage() {

		StorageFragment.cashImage.setImageResource(vaults
				.get(selectedVaultIndex).imageResource);

	}

	// ----

	public static void playButtonShake(Button button) {

		// Reuses the single animation loaded in onCreate.
		button.startAnimation(buttonShakeAnimation);

	}

	/**
	 * Starts a new run at the current location. Cash, the lifetime total, resources, tools, staff,
	 * upgrades, properties, storage and tree species return to their starting entries.
	 * selectedLocationIndex and prestigeMultiplier stay, so the reset methods scale the new
	 * starting values by the location.
	 */
	public static void resetGame() {

		showPlanterFooter = true;
		showCutterFooter = true;
		showSellerFooter = true;
		showTreesButton = true;
		showPlantingButton = true;
		showChoppingButton = true;
		showSellingButton = true;
		showTreesStorageButton = true;
		showWoodStorageButton = true;
		showCashStorageButton = true;

		cash = startingCash;
		
		cashEarnedSinceJoiningGame = cash;
		
		trees = BigInteger.ZERO;
		wood = BigInteger.ZERO;

		updateTreesText();
		updateWoodText();

		refreshAllButtons();

		resetPlantingTools();
		resetChoppingTools();
		resetSellingTools();
		resetPlanters();
		resetCutters();
		resetSellers();
		resetUpgrades();
		resetProperties();
		resetTreeFarms();
		resetStorageBuildings();
		resetVaults();
		resetTrees();
		refreshStatsTab();

		if (woodTabActive) {

			WoodTabFragment.updateBonusTexts();

		}
	}

	public static void resetPlantingTools() {

		selectedPlantingToolIndex = 0;

		// One times the location value, truncated. For example, a value of 1.25 gives 1, 2.5 gives
		// 2, and 5 gives 5.
		plantingProfit = new BigDecimal(BigInteger.ONE)
				.multiply(prestigeMultiplier).toBigInteger();

		// Shares the baseUpgradeCost object. BigInteger is immutable, so later price changes
		// replace the field rather than alter the base.
		plantingUpgradeCost = baseUpgradeCost;

		if (toolsTabActive) {

			updatePlantingToolName();
			updatePlantingToolProfit();
			updatePlantingToolImage();
			updatePlantingUpgradeText();
			ToolUpgradeFragment.updatePlantUpgradeVisibility();

		}

		updatePlantButtonText();

	}

	public static void resetChoppingTools() {

		selectedChoppingToolIndex = 0;

		choppingProfit = new BigDecimal(BigInteger.ONE)
				.multiply(prestigeMultiplier).toBigInteger();

		choppingUpgradeCost = baseUpgradeCost;

		if (toolsTabActive) {

			updateChoppingToolName();
			updateChoppingToolProfit();
			updateChoppingToolImage();
			updateChoppingUpgradeText();
			ToolUpgradeFragment.updateChopUpgradeVisibility();

		}

		updateChopButtonText();

	}

	public static void resetSellingTools() {

		selectedSellingToolIndex = 0;

		sellingProfit = new BigDecimal(BigInteger.ONE)
				.multiply(prestigeMultiplier).toBigInteger();

		sellingUpgradeCost = baseUpgradeCost;

		if (toolsTabActive) {

			updateSellingToolName();
			updateSellingToolProfit();
			updateSellingToolImage();
			updateSellingUpgradeText();
			ToolUpgradeFragment.updateSellUpgradeVisibility();

		}

		updateSellButtonText();

	}

	/**
	 * Each planter is reset, then its profit is multiplied by prestigeMultiplier and truncated; a
	 * profit of 125 at 1.25 becomes 156. Every catalog planter goes through this, not only the
	 * owned ones.
	 */
	public static void resetPlanters() {

		plantersOwned = 0;

		for (int i = 0; i < planters.size(); i++) {

			planters.get(i).reset();
			planters.get(i).profit = new BigDecimal(planters.get(i).profit)
					.multiply(prestigeMultiplier).toBigInteger();

		}

		// Back to the starting price of 750.
		addPlanterCost = baseAddCost;

		if (plantersTabActive) {

			PlantersFragment.updateAddPlanterText();
			PlantersFragment.removeAddPlanterFooter();
			PlantersFragment.addAddPlanterFooter();
			PlantersFragment.plantersAdapter.clear();
			PlantersFragment.notifyPlantersChanged();

		}

		// The owned count is now zero, so the summed rate becomes zero.
		recalcPlanterProfit();
		updatePlanterRateText();

	}

	/**
	 * Mirrors resetPlanters for cutters, including the prestige scaling of each profit.
	 */
	public static void resetCutters() {

		cuttersOwned = 0;

		for (int i = 0; i < cutters.size(); i++) {

			cutters.get(i).reset();
			cutters.get(i).profit = new BigDecimal(cutters.get(i).profit)
					.multiply(prestigeMultiplier).toBigInteger();

		}

		addCutterCost = baseAddCost;

		if (cuttersTabActive) {

			CuttersFragment.updateAddCutterText();
			CuttersFragment.removeAddCutterFooter();
			CuttersFragment.addAddCutterFooter();
			CuttersFragment.cuttersAdapter.clear();
			CuttersFragment.notifyCuttersChanged();

		}

		recalcCutterProfit();
		updateCutterRateText();

	}

	/**
	 * Mirrors resetPlanters for sellers, including the prestige scaling of each profit.
	 */
	public static void resetSellers() {

		sellersOwned = 0;

		for (int i = 0; i < sellers.size(); i++) {

			sellers.get(i).reset();
			sellers.get(i).profit = new BigDecimal(sellers.get(i).profit)
					.multiply(prestigeMultiplier).toBigInteger();

		}

		addSellerCost = baseAddCost;

		if (sellersTabActive) {

			SellersFragment.updateAddSellerText();
			SellersFragment.removeAddSellerFooter();
			SellersFragment.addAddSellerFooter();
			SellersFragment.sellersAdapter.clear();
			SellersFragment.notifySellersChanged();

		}

		recalcSellerProfit();
		updateSellerRateText();

	}

	/**
	 * Both lists are cleared before refilling because addUpgradesToList appends. The refilled list
	 * holds the named field objects again, in tier order.
	 */
	public static void resetUpgrades() {

		upgrades.clear();
		boughtUpgrades.clear();

		addUpgradesToList();

		if (upgradesTabActive) {

			UpgradesFragment.refreshAdapters();

		}

	}
	
	/**
	 * Both lists are cleared, then the six properties are appended again in ascending price.
	 */
	public static void resetProperties() {

		ownedProperties.clear();
		properties.clear();

		addPropertiesToList();

		if (propertiesTabActive) {

			PropertiesFragment.refreshAdapters();

		}

	}

	/**
	 * Returns to the first farm and reloads its capacity. The display helpers run only while the
	 * storage tab is active.
	 */
	public static void resetTreeFarms() {

		selectedTreeFarmIndex = 0;

		if (storageTabActive) {

			updateTreeFarmName();
			updateTreeFarmStorage();
			updateTreeFarmImage();
			updateTreeFarmUpgradeText();
			StorageFragment.updateTreesUpgradeVisibility();

		}

		loadStorageTrees();

	}

	/**
	 * Returns to the first wood storage building and reloads woodStorageMax.
	 */
	public static void resetStorageBuildings() {

		selectedStorageIndex = 0;

		if (storageTabActive) {

			updateStorageBuildingName();
			updateStorageBuildingStorage();
			updateStorageBuildingImage();
			updateStorageBuildingUpgradeText();
			StorageFragment.updateWoodUpgradeVisibility();

		}

		loadStorageWood();

	}

	/**
	 * Returns to the first vault and reloads cashStorageMax.
	 */
	public static void resetVaults() {

		selectedVaultIndex = 0;

		if (storageTabActive) {

			updateVaultName();
			updateVaultStorage();
			updateVaultImage();
			updateVaultUpgradeText();
			StorageFragment.updateCashUpgradeVisibility();

		}
		
		loadStorageCash();

	}

	/**
	 * Setting selectedTreeIndex back to 0 makes applyElapsedProfit and the sell price use the
	 * first species' value.
	 */
	public static void resetTrees() {

		selectedTreeIndex = 0;

		if (treesTabActive) {

			TreeFragment.treesAdapter.clear();
			TreeFragment.showTreeName();
			TreeFragment.showTreeImage();
			TreeFragment.addPreviousTrees();
			TreeFragment.showUpgradePrice();
			TreeFragment.showTreePrice();
			TreeFragment.updateUpgradeVisibility();
			TreeFragment.updatePreviousTreesVisibility();

		}
	}

	/**
	 * resetGame does not call this. It returns to the first location and reloads
	 * prestigeMultiplier from it.
	 */
	public static void resetLocations() {

		selectedLocationIndex = 0;

		showLocationsButton = true;

		if (locationsTabActive) {

			LocationsFragment.locationsAdapter.clear();
			LocationsFragment.showLocationName();
			LocationsFragment.showLocationImage();
			LocationsFragment.showLocationBonus();
			LocationsFragment.showMoveOutPrice();
			LocationsFragment.addPreviousLocations();
			LocationsFragment.updateUpgradeVisibility();
			LocationsFragment.updatePreviousLocationsVisibility();

		}

		loadLocation();

	}

	public static void refreshStatsTab() {

		if (statsTabActive) {

			StatsFragment.updateTotalCash();
			StatsFragment.updateTreesStorage();
			StatsFragment.updateWoodStorage();
			StatsFragment.updatePlantStats();
			StatsFragment.updateChopStats();
			StatsFragment.updateSellStats();
			StatsFragment.updateCashStorage();
			StatsFragment.updateCurrentTreeText();
			StatsFragment.updatePropertiesCount();

		}

	}

	/**
	 * Positions come from indexOf on the named entries. minnesota is at 1 and ontario at 6, so
	 * position 1 unlocks one achievement and position 6 unlocks both. indexOf returns -1 for an
	 * entry not in the list.
	 */
	public static void checkLocationAchievements() {
		
		if (isSignedIn()) {
			
			if (selectedLocationIndex >= locations.indexOf(ontario)) {
			
				Games.Achievements.unlock(googleApiClient, farthestLocationAchievement);
								
			}
						
			if (selectedLocationIndex >= locations.indexOf(minnesota)) {
			
				Games.Achievements.unlock(googleApiClient, locationAchievement);
								
			}
			
		}		
		
	}
	
	/**
	 * twentyAcresTreeFarm is at position 2 in treeFarms, so the third farm or a later one unlocks
	 * this.
	 */
	public static void checkTreeFarmAchievement() {

		if (isSignedIn()) {

			if (selectedTreeFarmIndex >= treeFarms
					.indexOf(twentyAcresTreeFarm)) {

				Games.Achievements.unlock(googleApiClient, treeFarmAchievement);

			}
			
		}
	}

	/**
	 * bigWarehouse is at position 5 in storageBuildings.
	 */
	public static void checkStorageAchievement() {

		if (isSignedIn()) {

			if (selectedStorageIndex >= storageBuildings
					.indexOf(bigWarehouse)) {

				Games.Achievements.unlock(googleApiClient, storageAchievement);

			}
			
		}
	}

	/**
	 * privateBank is the last vault, at position 7.
	 */
	public static void checkVaultAchievement() {

		if (isSignedIn()) {

			if (selectedVaultIndex >= vaults.indexOf(privateBank)) {

				Games.Achievements.unlock(googleApiClient, vaultAchievement);

			}
			
		}
	}

	public static void checkTreeIncrementAchievement() {

		// At index 0 the step is zero.
		if (isSignedIn()) {

			// The selected tree index is the increment amount.
			Games.Achievements.increment(googleApiClient, treeIncrementAchievement,
					selectedTreeIndex);
			
		}
	}

	/**
	 * smallTreePlantingSpade is at position 7 in plantingTools.
	 */
	public static void checkPlantingToolAchievement() {

		if (isSignedIn()) {

			if (selectedPlantingToolIndex >= plantingTools
					.indexOf(smallTreePlantingSpade)) {

				Games.Achievements.unlock(
						googleApiClient,
						plantingToolAchievement);

			}

		}
	}

	/**
	 * oldRustyElectricChainsaw is at position 6 in choppingTools.
	 */
	public static void checkChoppingToolAchievement() {

		if (isSignedIn()) {

			if (selectedChoppingToolIndex >= choppingTools
					.indexOf(oldRustyElectricChainsaw)) {

				Games.Achievements.unlock(googleApiClient,
						choppingToolAchievement);

			}

		}
	}

	/**
	 * popularLocalWholesale is at position 9 of the 11 sales vehicles.
	 */
	public static void checkSellingToolAchievement() {

		if (isSignedIn()) {

			if (selectedSellingToolIndex >= sellingVehicles
					.indexOf(popularLocalWholesale)) {

				Games.Achievements.unlock(
						googleApiClient, sellingToolAchievement);

			}

		}
	}

	/**
	 * Tests the current cash, not the lifetime total. Each threshold is checked on its own, so a
	 * large balance unlocks every lower tier in one call.
	 */
	public static void checkCashAchievements() {

		if (isSignedIn()) {
			
			if (cash.compareTo(million) >= 0) {
			
				Games.Achievements.unlock(googleApiClient, millionCashAchievement);			
				
			}
			
			if (cash.compareTo(billion) >= 0) {

				Games.Achievements.unlock(googleApiClient, billionCashAchievement);

			}

			if (cash.compareTo(trillion) >= 0) {

				Games.Achievements.unlock(googleApiClient, trillionCashAchievement);

			}

			if (cash.compareTo(quadrillion) >= 0) {

				Games.Achievements.unlock(googleApiClient,
						quadrillionCashAchievement);

			}

			if (cash.compareTo(quintillion) >= 0) {

				Games.Achievements.unlock(googleApiClient,
						quintillionCashAchievement);
				
				Games.Achievements.reveal(googleApiClient, cashHighAchievement);

			}

			if (cash.compareTo(sextillion) >= 0) {

				Games.Achievements.unlock(googleApiClient,
						sextillionCashAchievement);

			}
			
			// cashHighAchievement is revealed at a quintillion and unlocked at a septillion.
			if (cash.compareTo(septillion) >= 0) {
				
				Games.Achievements.unlock(googleApiClient, cashHighAchievement);
				
			}

		}
	}

	/**
	 * plantersOwned counts a prefix, and oneRowAutomaticPlanter is at position 10, so the test
	 * passes once 11 planters are owned, the machine included.
	 */
	public static void checkPlanterAchievement() {

		if (isSignedIn()) {

			if (plantersOwned > planters.indexOf(oneRowAutomaticPlanter)) {

				Games.Achievements.unlock(googleApiClient,
						plantersAchievement);

			}

		}
	}

	/**
	 * oldRustyAutomaticTreeHarvester is at position 10, so 11 cutters must be owned.
	 */
	public static void checkCutterAchievement() {

		if (isSignedIn()) {

			if (cuttersOwned > cutters.indexOf(oldRustyAutomaticTreeHarvester)) {

				Games.Achievements.unlock(googleApiClient,
						cuttersAchievement);

			}

		}
	}

	/**
	 * localDealer is at position 6, so owning 7 sellers unlocks this.
	 */
	public static void checkSellerAchievement() {

		if (isSignedIn()) {

			if (sellersOwned > sellers.indexOf(localDealer)) {

				Games.Achievements.unlock(googleApiClient,
						sellersAchievement);

			}

		}
	}

	/**
	 * Unlocks at 5 cash or more.
	 */
	public static void checkCashStartAchievement() {

		if (isSignedIn()) {

			if (cash.compareTo(BigInteger.valueOf(5L)) >= 0) {

				Games.Achievements.unlock(googleApiClient,
						achievementStartingCash);

			}

		}
	}

	/**
	 * For example, 2,500 cash is submitted as 2,500,000,000.
	 */
	public static void submitCashScore() {

		if (isSignedIn()) {

		// The submitted score is cash times a million, narrowed to long. Above about 9.2
		// trillion cash it no longer fits, and the largest long is submitted instead.
		Games.Leaderboards.submitScore(googleApiClient,
				cashLeaderboard, cash.multiply(million).min(BigInteger.valueOf(Long.MAX_VALUE)).longValue()); 
			
		}			
	}

	/**
	 * Builds the catalog objects once per process. An activity recreated in the same process keeps
	 * them, so the named fields stay the list entries that indexOf finds. Each list is filled only
	 * when it is empty.
	 */
	public static void initCatalogs() {

		// whiteOakSpecies is the first field assigned below, so a non-null value shows the
		// catalogs were already built.
		if (whiteOakSpecies != null) return;

		// Prepare all trees
		
		whiteOakSpecies = new Tree("White oak",
				BigDecimal.valueOf(1.0),
				new BigInteger("65000"),
				R.drawable.iwt_whiteoak);
		
		blueAshSpecies = new Tree("Blue ash",
				BigDecimal.valueOf(1.5),
				new BigInteger("97500"),
				R.drawable.iwt_blueash);

		balsamFirSpecies = new Tree("Balsam fir",
				BigDecimal.valueOf(1.62),
				new BigInteger("135000"),
				R.drawable.iwt_balsamfir);
		
		greyAlderSpecies = new Tree("Grey alder",
				BigDecimal.valueOf(1.75),
				new BigInteger("185000"),
				R.drawable.iwt_greyalder);
		
		americanBeechSpecies = new Tree("American beech",
				BigDecimal.valueOf(1.88),
				new BigInteger("270000"),
				R.drawable.iwt_americanbeech);
		
		europeanAspenSpecies = new Tree("European aspen",
				BigDecimal.valueOf(2.04),
				new BigInteger("4100000"),
				R.drawable.iwt_europeanaspen);
		
		blackAshSpecies = new Tree("Black ash",
				BigDecimal.valueOf(2.2),
				new BigInteger("6500000"),
				R.drawable.iwt_blackash);
		
		norwaySpruceSpecies = new Tree("Norway spruce",
				BigDecimal.valueOf(2.38),
				new BigInteger("10500000"),
				R.drawable.iwt_norwayspruce);
		
		greenOakSpecies = new Tree("Green oak",
				BigDecimal.valueOf(2.57),
				new BigInteger("25000000"),
				R.drawable.iwt_greenoak);
		
		easternWhitePineSpecies = new Tree("Eastern white pine",
				BigDecimal.valueOf(2.77),
				new BigInteger("51000000"),
				R.drawable.iwt_easternwhitepine);
		
		sugarMapleSpecies = new Tree("Sugar maple",
				BigDecimal.valueOf(2.99),
				new BigInteger("125000000"),
				R.drawable.iwt_sugarmaple);
		
		europeanBeechSpecies = new Tree("European beech",
				BigDecimal.valueOf(3.23),
				new BigInteger("350000000"),
				R.drawable.iwt_europeanbeech);
		
		yellowPineSpecies = new Tree("Yellow pine",
				BigDecimal.valueOf(3.49),
				new BigInteger("650000000"),
				R.drawable.iwt_yellowpine);
		
		whiteAshSpecies = new Tree("White ash",
				BigDecimal.valueOf(3.77),
				new BigInteger("1150000000"),
				R.drawable.iwt_whiteash);

		// From here, prices are built as a unit times a decimal, truncated. A billion times 20.5
		// is 20,500,000,000.
		silverBirchSpecies = new Tree("Silver birch",
				BigDecimal.valueOf(4.08),
				new BigDecimal(billion).multiply(
						new BigDecimal("20.5")).toBigInteger(),
				R.drawable.iwt_silverbirch);
		
		whiteAlderSpecies = new Tree("White alder",
				BigDecimal.valueOf(4.4),
				new BigDecimal(billion).multiply(
						new BigDecimal("40.75")).toBigInteger(),
				R.drawable.iwt_whitealder);
		
		redPineSpecies = new Tree("Red pine",
				BigDecimal.valueOf(4.75),
				new BigDecimal(billion).multiply(
						new BigDecimal("70.8")).toBigInteger(),
				R.drawable.iwt_redpine);
		
		blackHickorySpecies = new Tree("Black Hickory",
				BigDecimal.valueOf(5.13),
				new BigDecimal(billion).multiply(
						new BigDecimal("120.35")).toBigInteger(),
				R.drawable.iwt_blackhickory);
		
		westernHemlockSpecies = new Tree("Western hemlock",
				BigDecimal.valueOf(5.55),
				new BigDecimal(billion).multiply(
						new BigDecimal("270.1")).toBigInteger(),
				R.drawable.iwt_westernhemlock);
		
		easternHemlockSpecies = new Tree("Eastern hemlock",
				BigDecimal.valueOf(5.99),
				new BigDecimal(billion).multiply(
						new BigDecimal("650.5")).toBigInteger(),
				R.drawable.iwt_easternhemlock);

		silverMapleSpecies = new Tree("Silver maple",
				BigDecimal.valueOf(6.47),
				trillion.multiply(new BigInteger("72")),
				R.drawable.iwt_silvermaple);
		
		greenAshSpecies = new Tree("Green ash",
				BigDecimal.valueOf(6.99),
				trillion.multiply(new BigInteger("165")),
				R.drawable.iwt_greenash);
		
		greyPoplarSpecies = new Tree("Grey poplar",
				BigDecimal.valueOf(7.55),
				trillion.multiply(new BigInteger("375")),
				R.drawable.iwt_greypoplar);
		
		europeanLarchSpecies = new Tree("European larch",
				BigDecimal.valueOf(8.15),
				trillion.multiply(new BigInteger("650")),
				R.drawable.iwt_europeanlarch);
		
		blackSpruceSpecies = new Tree("Black spruce",
				BigDecimal.valueOf(8.8),
				trillion.multiply(new BigInteger("1050")),
				R.drawable.iwt_blackspruce);

		redMapleSpecies = new Tree("Red maple",
				BigDecimal.valueOf(9.51),
				new BigDecimal(quadrillion).multiply(
						new BigDecimal("10.75")).toBigInteger(),
				R.drawable.iwt_redmaple);
		
		westernLarchSpecies = new Tree("Western larch",
				BigDecimal.valueOf(10.27),
				new BigDecimal(quadrillion).multiply(
						new BigDecimal("37.8")).toBigInteger(),
				R.drawable.iwt_westernlarch);
		
		whiteBirchSpecies = new Tree("White birch",
				BigDecimal.valueOf(11.09),
				new BigDecimal(quadrillion).multiply(
						new BigDecimal("75.50")).toBigInteger(),
				R.drawable.iwt_whitebirch);
		
		quakingAspenSpecies = new Tree("Quaking aspen",
				BigDecimal.valueOf(11.99),
				new BigDecimal(quadrillion).multiply(
						new BigDecimal("165.5")).toBigInteger(),
				R.drawable.iwt_quakingaspen);
		
		europeanAshSpecies = new Tree("European ash",
				BigDecimal.valueOf(12.94),
				new BigDecimal(quadrillion).multiply(
						new BigDecimal("325.9")).toBigInteger(),
				R.drawable.iwt_europeanash);

		northernRedOakSpecies = new Tree("Northern red oak",
				BigDecimal.valueOf(13.97),
				quintillion.multiply(new BigInteger("75")),
				R.drawable.iwt_northernredoak);
		
		slipperyElmSpecies = new Tree("Slippery elm",
				BigDecimal.valueOf(15.093),
				quintillion.multiply(new BigInteger("165")),
				R.drawable.iwt_slipperyelm);
		
		easternLarchSpecies = new Tree("Eastern larch",
				BigDecimal.valueOf(16.3),
				quintillion.multiply(new BigInteger("315")),
				R.drawable.iwt_easternlarch);
		
		yellowBirchSpecies = new Tree("Yellow birch",
				BigDecimal.valueOf(17.6),
				quintillion.multiply(new BigInteger("585")),
				R.drawable.iwt_yellowbirch);
		
		norwayMapleSpecies = new Tree("Norway maple",
				BigDecimal.valueOf(19.01),
				quintillion.multiply(new BigInteger("950")),
				R.drawable.iwt_norwaymaple);
		
		whiteSpruceSpecies = new Tree("White spruce",
				BigDecimal.valueOf(20.53),
				quintillion.multiply(new BigInteger("1500")),
				R.drawable.iwt_whitespruce);

		commonHornbeamSpecies = new Tree("Common hornbeam",
				BigDecimal.valueOf(22.17),
				sextillion.multiply(new BigInteger("25")),
				R.drawable.iwt_commonhornbeam);
		
		easternWhiteCedarSpecies = new Tree("Eastern white cedar",
				BigDecimal.valueOf(23.95),
				sextillion.multiply(new BigInteger("52")),
				R.drawable.iwt_easternwhitecedar);
		
		douglasFirSpecies = new Tree("Douglas fir",
				BigDecimal.valueOf(25.86),
				sextillion.multiply(new BigInteger("110")),
				R.drawable.iwt_douglasfir);
		
		easternCottonwoodSpecies = new Tree("Eastern cottonwood",
				BigDecimal.valueOf(27.93),
				sextillion.multiply(new BigInteger("225")),
				R.drawable.iwt_eastern_cottonwood);
		
		americanBasswoodSpecies = new Tree("American basswood",
				BigDecimal.valueOf(30.17),
				sextillion.multiply(new BigInteger("425")),
				R.drawable.iwt_americanbasswood);

		westernRedCedarSpecies = new Tree("Western red cedar",
				BigDecimal.valueOf(32.58),
				sextillion.multiply(new BigInteger("665")),
				R.drawable.iwt_westernredcedar);
		
		redwoodSpecies = new Tree("Redwood",
				BigDecimal.valueOf(35.193),
				sextillion.multiply(new BigInteger("990")),
				R.drawable.iwt_redwood);
		
		grandFirSpecies = new Tree("Grand fir",
				BigDecimal.valueOf(38.09),
				septillion.multiply(new BigInteger("15")),
				R.drawable.iwt_grandfir);
		
		americanTulipTreeSpecies = new Tree("American tulip tree",
				BigDecimal.valueOf(41.05),
				septillion.multiply(new BigInteger("75")),
				R.drawable.iwt_americantuliptree);
		
		japaneseRedPineSpecies = new Tree("Japanese red pine",
				BigDecimal.valueOf(44.33),
				septillion.multiply(new BigInteger("160")),
				R.drawable.iwt_japaneseredpine);

		americanMapleSpecies = new Tree("American maple",
				BigDecimal.valueOf(47.88),
				septillion.multiply(new BigInteger("525")),
				R.drawable.iwt_americanmaple);
		
		blackWalnutSpecies = new Tree("Black walnut tree",
				BigDecimal.valueOf(51.71),
				septillion.multiply(new BigInteger("850")),
				R.drawable.iwt_blackwalnuttree);
		
		butternutSpecies = new Tree("Butternut tree",
				BigDecimal.valueOf(55.84),
				octillion.multiply(new BigInteger("210")),
				R.drawable.iwt_butternuttree);
		
		teakSpecies = new Tree("Teak",
				BigDecimal.valueOf(60.31),
				octillion.multiply(new BigInteger("350")),
				R.drawable.iwt_teak);
		
		sapeleSpecies = new Tree("Sapele",
				BigDecimal.valueOf(65.14),
				octillion.multiply(new BigInteger("600")),
				R.drawable.iwt_sapeletree);

		rosewoodSpecies = new Tree("Rosewood tree",
				BigDecimal.valueOf(70.35),
				nonillion.multiply(new BigInteger("370")),
				R.drawable.iwt_rosewoodtree);
		
		sandalwoodSpecies = new Tree("Sandalwood tree",
				BigDecimal.valueOf(75.98),
				nonillion.multiply(new BigInteger("550")),
				R.drawable.iwt_sandalwoodtree);
		
		pinkIvorySpecies = new Tree("Pink ivory tree",
				BigDecimal.valueOf(82.05),
				nonillion.multiply(new BigInteger("755")),
				R.drawable.iwt_pinkivorytree);

		// Prepare all tools

		hand = new PlantingTool("Hand", R.drawable.iwt_hand);
		// Tools take only a name and an image. Their position in plantingTools is what
		// selectedPlantingToolIndex points at.
		rustyOldTrowel = new PlantingTool("Rusty old trowel",
				R.drawable.iwt_rustyoldtrowel);
		brandNewTrowel = new PlantingTool("Brand new trowel",
				R.drawable.iwt_brandnewtrowel);
		smallHazelHoe = new PlantingTool("Small hazel hoe",
				R.drawable.iwt_smallhazelhoe);
		longHazelHoe = new PlantingTool("Long hazel hoe",
				R.drawable.iwt_longhazelhoe);
		rustyOldShovel = new PlantingTool("Rusty old shovel",
				R.drawable.iwt_rustyoldshovel);
		newShovel = new PlantingTool("New shovel",
				R.drawable.iwt_newshovel);
		smallTreePlantingSpade = new PlantingTool("Small tree planting spade",
				R.drawable.iwt_smalltreeplantingspade);
		longHandleTreePlantingSpade = new PlantingTool(
				"Long handle tree planting spade",
				R.drawable.iwt_longhandletreeplantingspade);
		smallManualTreePlantingMachine = new PlantingTool(
				"Small manual tree planting machine",
				R.drawable.iwt_smallmanualtreeplantingmachine);
		bigManualTreePlantingMachine = new PlantingTool(
				"Big manual tree planting machine",
				R.drawable.iwt_bigmanualtreeplantingmachine);

		rustyOldAxe = new LabelCount("Rusty old axe",
				R.drawable.iwt_rustyoldaxe);
		brandNewAxe = new LabelCount("Brand new axe",
				R.drawable.iwt_newaxe);
		traditionalBowSaw = new LabelCount("Traditional bow saw",
				R.drawable.iwt_traditionalbowsaw);
		modernBowSaw = new LabelCount("Modern bow saw",
				R.drawable.iwt_modernbowsaw);
		oneManCrosscutSaw = new LabelCount("One-man crosscut saw",
				R.drawable.iwt_onemancrosscut);
		twoMenCrosscutSaw = new LabelCount("Two-men crosscut saw",
				R.drawable.iwt_twomencrosscut);
		oldRustyElectricChainsaw = new LabelCount("Old rusty electric chainsaw",
				R.drawable.iwt_oldrustyelectricchainsaw);
		newElectricChainsaw = new LabelCount("New electric chainsaw",
				R.drawable.iwt_newelectricchainsaw);
		oldRustyManualTreeHarvester = new LabelCount("Old rusty manual tree harvester",
				R.drawable.iwt_oldrustymanualtreeharvester);
		smallManualTreeHarvester = new LabelCount("Small manual tree harvester",
				R.drawable.iwt_smallmanualtreeharvester);
		bigFastManualTreeHarvester = new LabelCount("Big fast manual tree harvester",
				R.drawable.iwt_bigfastmanualtreeharvester);

		// Prepare all sales vehicles

		doorToDoor = new SalesVehicle("Door to door", R.drawable.iwt_doortodoor);
		car = new SalesVehicle("Car", R.drawable.iwt_car);
		pickupTruck = new SalesVehicle("Pickup truck",
				R.drawable.iwt_pickuptruck);
		transportVan = new SalesVehicle("Transport van",
				R.drawable.iwt_transportvan);
		lumberTruck = new SalesVehicle("Lumber truck",
				R.drawable.iwt_lumbertruck);
		oldSmallStore = new SalesVehicle("Old small store",
				R.drawable.iwt_oldsmallstore);
		newSmallStore = new SalesVehicle("New small store",
				R.drawable.iwt_newsmallstore);
		bigShop = new SalesVehicle("Big shop", R.drawable.iwt_bigshop);
		localRetail = new SalesVehicle("Local retail",
				R.drawable.iwt_localretail);
		popularLocalWholesale = new SalesVehicle("Popular local wholesale",
				R.drawable.iwt_popularlocalwholesale);
		popularRegionalWholesale = new SalesVehicle("Popular regional wholesale",
				R.drawable.iwt_popularregionalwholesale);

		// Profits and hire costs shared by planters, cutters and sellers

		BigInteger t0 = new BigInteger("1");
		// Tier values t0 to t12 rise roughly fivefold, from 1 to 250,000,000. Planters, cutters
		// and sellers share them position for position.
		BigInteger t1 = new BigInteger("5");
		BigInteger t2 = new BigInteger("25");
		BigInteger t3 = new BigInteger("125");
		BigInteger t4 = new BigInteger("625");
		BigInteger t5 = new BigInteger("3000");
		BigInteger t6 = new BigInteger("15000");
		BigInteger t7 = new BigInteger("80000");
		BigInteger t8 = new BigInteger("400000");
		BigInteger t9 = new BigInteger("1750000");
		BigInteger t10 = new BigInteger("9500000");
		BigInteger t11 = new BigInteger("50000000");
		BigInteger t12 = new BigInteger("250000000");

		// Each hire price is 500 times its tier value. For example, tier t3, which is 125, costs
		// 62,500.
		BigInteger buyCost0 = t0.multiply(new BigInteger("500"));
		BigInteger buyCost1 = t1.multiply(new BigInteger("500"));
		BigInteger buyCost2 = t2.multiply(new BigInteger("500"));
		BigInteger buyCost3 = t3.multiply(new BigInteger("500"));
		BigInteger buyCost4 = t4.multiply(new BigInteger("500"));
		BigInteger buyCost5 = t5.multiply(new BigInteger("500"));
		BigInteger buyCost6 = t6.multiply(new BigInteger("500"));
		BigInteger buyCost7 = t7.multiply(new BigInteger("500"));
		BigInteger buyCost8 = t8.multiply(new BigInteger("500"));
		BigInteger buyCost9 = t9.multiply(new BigInteger("500"));
		BigInteger buyCost10 = t10.multiply(new BigInteger("500"));
		BigInteger buyCost11 = t11.multiply(new BigInteger("500"));
		BigInteger buyCost12 = t12.multiply(new BigInteger("500"));

		// Prepare all planters

		helpingFamilyPlanter = new Planter("Helping family member", t0, 1,
				buyCost0,
				R.drawable.iwt_plantershelpingfamilymember);
		
		clumsyVolunteerPlanter = new Planter("Clumsy volunteer", t1, 1,
				buyCost1,
				R.drawable.iwt_plantersclumsyvolunteer);
		
		skilledVolunteerPlanter = new Planter("Skilled volunteer", t2, 1,
				buyCost2,
				R.drawable.iwt_plantersskilledvolunteer);
		
		partTimePlanter = new Planter("Part time planter", t3, 1, buyCost3,
				R.drawable.iwt_parttimeplanter);
		
		amateurPlanter = new Planter("Amateur planter", t4, 1, buyCost4,
				R.drawable.iwt_amateurplanter);
		
		casualPlanter = new Planter("Casual planter", t5, 1, buyCost5,
				R.drawable.iwt_casualplanter);
		
		hardWorkingPlanter = new Planter("Hard working planter", t6, 1,
				buyCost6,
				R.drawable.iwt_hardworkingplanter);
		
		fastPlanter = new Planter("Fast planter", t7, 1, buyCost7,
				R.drawable.iwt_fastplanter);
		
		experiencedPlanter = new Planter("Experienced planter", t8, 1,
				buyCost8,
				R.drawable.iwt_experiencedplanter);

		strongExperiencedPlanter = new Planter("Strong experienced planter", t9, 1,
				buyCost9,
				R.drawable.iwt_strongexperiencedplanter);
		
		// Every staff constructor receives 1 as its third argument, and each tier's profit and
		// price match the cutter and seller at the same position.
		oneRowAutomaticPlanter = new Planter("1-row automatic planting machine",
				t10, 1, buyCost10,
				R.drawable.iwt_onerowautomaticplantingmachine);
		
		twoRowAutomaticPlanter = new Planter("2-row automatic planting machine",
				t11, 1, buyCost11,
				R.drawable.iwt_tworowautomaticplantingmachine);
		
		fourRowAutomaticPlanter = new Planter("4-row automatic planting machine",
				t12, 1, buyCost12,
				R.drawable.iwt_fourrowautomaticplantingmachine);

		// Prepare all cutters

		helpingFamilyCutter = new Cutter("Helping family member", t0, 1,
				buyCost0,
				R.drawable.iwt_cuttershelpingfamilymember);
		
		clumsyVolunteerCutter = new Cutter("Clumsy volunteer", t1, 1,
				buyCost1,
				R.drawable.iwt_cuttersclumsyvolunteer);
		
		skilledVolunteerCutter = new Cutter("Skilled volunteer", t2, 1,
				buyCost2,
				R.drawable.iwt_cuttersskilledvolunteer);
		
		partTimeCutter = new Cutter("Part time cutter", t3, 1, buyCost3,
				R.drawable.iwt_parttimecutter);
		
		amateurCutter = new Cutter("Amateur cutter", t4, 1, buyCost4,
				R.drawable.iwt_amateurcutter);
		
		casualCutter = new Cutter("Casual cutter", t5, 1, buyCost5,
				R.drawable.iwt_casualcutter);
		
		hardWorkingCutter = new Cutter("Hard working cutter", t6, 1,
				buyCost6,
				R.drawable.iwt_hardworkingcutter);
		
		strongCutter = new Cutter("Strong cutter", t7, 1, buyCost7,
				R.drawable.iwt_strongcutter);
		
		experiencedCutter = new Cutter("Experienced cutter", t8, 1, buyCost8,
				R.drawable.iwt_experiencedcutter);
		
		strongExperiencedCutter = new Cutter("Strong experienced cutter", t9, 1, buyCost9,
				R.drawable.iwt_strongexperiencedcutter);

		// The automatic harvesters reuse the manual harvester images.
		oldRustyAutomaticTreeHarvester = new Cutter("Old rusty automatic tree harvester",
				t10, 1, buyCost10,
				R.drawable.iwt_oldrustymanualtreeharvester);
		
		smallAutomaticTreeHarvester = new Cutter("Small automatic tree harvester",
				t11, 1, buyCost11,
				R.drawable.iwt_smallmanualtreeharvester);
		
		bigFastAutomaticTreeHarvester = new Cutter("Big fast automatic tree harvester",
				t12, 1, buyCost12,
				R.drawable.iwt_bigfastmanualtreeharvester);

		// Prepare all sellers
		
		helpingFamilySeller = new Seller("Helping family member", t0, 1,
				buyCost0,
				R.drawable.iwt_sellershelpingfamilymember);
		
		clumsyVolunteerSeller = new Seller("Clumsy volunteer", t1, 1,
				buyCost1,
				R.drawable.iwt_sellersclumsyvolunteer);
		
		skilledVolunteerSeller = new Seller("Skilled volunteer", t2, 1,
				buyCost2,
				R.drawable.iwt_sellersskilledvolunteer);
		
		partTimeSeller = new Seller("Part time seller", t3, 1, buyCost3,
				R.drawable.iwt_parttimeseller);
		
		amateurSeller = new Seller("Amateur seller", t4, 1, buyCost4,
				R.drawable.iwt_amateurseller);
		
		casualDealer = new Seller("Casual dealer", t5, 1, buyCost5,
				R.drawable.iwt_casualdealer);
		
		localDealer = new Seller("Local dealer", t6, 1, buyCost6,
				R.drawable.iwt_localdealer);
		
		regionalDealer = new Seller("Regional dealer", t7, 1, buyCost7,
				R.drawable.iwt_regionaldealer);
		
		lowEducatedBusinessman = new Seller("Low educated businessman", t8, 1, buyCost8,
				R.drawable.iwt_loweducatedbusinessman);

		highEducatedBusinessman = new Seller("High educated businessman", t9, 1, buyCost9,
				R.drawable.iwt_highlyeducatedbusinessman);

		generalManager = new Seller("General manager",
				t10, 1, buyCost10,
				R.drawable.iwt_generalmanager);
		
		experiencedManager = new Seller("Experienced manager",
				t11, 1, buyCost11,
				R.drawable.iwt_experiencedmanager);
		
		topLevelManager = new Seller("Top-level manager",
				t12, 1, buyCost12,
				R.drawable.iwt_toplevelmanager);

		// Storage buy and upgrade costs, shared by tree farms, wood storage
		// and vaults

		buyCost0 = new BigInteger("50000");
		// buyCost0 to buyCost7 are reused here for the storage tiers. This overwrites the hire
		// prices, which have already been passed to the staff constructors.
		buyCost1 = new BigDecimal(million).multiply(new BigDecimal("2.5")).toBigInteger();
		buyCost2 = billion.multiply(new BigInteger("20"));
		buyCost3 = trillion.multiply(new BigInteger("50"));
		buyCost4 = quadrillion.multiply(new BigInteger("800"));
		buyCost5 = sextillion.multiply(new BigInteger("30"));
		buyCost6 = octillion.multiply(BigInteger.valueOf(500L));
		buyCost7 = decillion.multiply(BigInteger.valueOf(1000L));
		
		BigInteger upgradeCost0 = new BigInteger("45000");
		// After the first tier, each upgrade cost is a fraction of its buy cost, rising from 0.8
		// to 0.925. For example, 2,500,000 × 0.8 = 2,000,000.
		BigInteger upgradeCost1 = new BigDecimal(buyCost1).multiply(new BigDecimal("0.8")).toBigInteger();
		BigInteger upgradeCost2 = new BigDecimal(buyCost2).multiply(new BigDecimal("0.8")).toBigInteger();
		BigInteger upgradeCost3 = new BigDecimal(buyCost3).multiply(new BigDecimal("0.825")).toBigInteger();
		BigInteger upgradeCost4 = new BigDecimal(buyCost4).multiply(new BigDecimal("0.85")).toBigInteger();
		BigInteger upgradeCost5 = new BigDecimal(buyCost5).multiply(new BigDecimal("0.875")).toBigInteger();
		BigInteger upgradeCost6 = new BigDecimal(buyCost6).multiply(new BigDecimal("0.9")).toBigInteger();
		BigInteger upgradeCost7 = new BigDecimal(buyCost7).multiply(new BigDecimal("0.925")).toBigInteger();

		// Prepare all tree farms

		smallDryField = new TreeFarm("Small dry field",
				buyCost0,
				upgradeCost0,
				R.drawable.iwt_smalldryfield);
		
		// Tree farms, wood storage and vaults take the same buy and upgrade cost at the same tier,
		// so the three storage lists stay in step.
		bigFertileGrassField = new TreeFarm("Big fertile grass field",
				buyCost1,
				upgradeCost1,
				R.drawable.iwt_bigfertilegrassfield);
		
		twentyAcresTreeFarm = new TreeFarm("20 acres tree farm",
				buyCost2,
				upgradeCost2,
				R.drawable.iwt_treefarm20acres);
		
		hundredAcresTreeFarm = new TreeFarm("100 acres tree farm",
				buyCost3,
				upgradeCost3,
				R.drawable.iwt_treefarm100acres);
		
		fiveHundredAcresTreeFarm = new TreeFarm("500 acres tree farm",
				buyCost4,
				upgradeCost4,
				R.drawable.iwt_treefarm500acres);
		
		thousandAcresTreeFarm = new TreeFarm("1000 acres tree farm",
				buyCost5,
				upgradeCost5,
				R.drawable.iwt_treefarm1000acres);
		
		fiveThousandAcresTreeFarm = new TreeFarm("5000 acres tree farm",
				buyCost6,
				upgradeCost6,
				R.drawable.iwt_treefarm5000acres);
		
		multipleGiganticTreeFarm = new TreeFarm("Multiple gigantic tree farm",
				buyCost7,
				upgradeCost7,
				R.drawable.iwt_multiplegigantictreefarms);

		// Prepare all wood storage buildings

		logRack = new StorageBuilding("Log rack", buyCost0, upgradeCost0,
				R.drawable.iwt_lograck);
		
		smallStorageShed = new StorageBuilding("Small storage shed",
				buyCost1, upgradeCost1,
				R.drawable.iwt_smallstorageshed);
		
		bigWoodenStorageShed = new StorageBuilding("Big wooden storage shed",
				buyCost2, upgradeCost2,
				R.drawable.iwt_bigwoodenstorageshed);
		
		woodenStorageBarn = new StorageBuilding("Wooden storage barn", buyCost3,
				upgradeCost3,
				R.drawable.iwt_woodenstoragebarn);
		
		largeMetalStorageBarn = new StorageBuilding("Large metal storage barn",
				buyCost4, upgradeCost4,
				R.drawable.iwt_largemetalstoragebarn);
		
		bigWarehouse = new StorageBuilding("Big warehouse", buyCost5,
				upgradeCost5,
				R.drawable.iwt_bigwarehouse);
		
		multistoryWarehouse = new StorageBuilding("Multistory warehouse",
				buyCost6, upgradeCost6,
				R.drawable.iwt_multistorywarehouse);
		
		warehouseTower = new StorageBuilding("Warehouse tower", buyCost7,
				upgradeCost7,
				R.drawable.iwt_warehousetower);

		// Prepare all cash vaults

		smallPortableSafe = new Vault("Small portable safe", buyCost0,
				upgradeCost0,
				R.drawable.iwt_smallportablesafe);
		
		largeSecureSafe = new Vault("Large secure safe", buyCost1,
				upgradeCost1,
				R.drawable.iwt_largesecuresafe);
		
		smallPersonalVault = new Vault("Small personal vault", buyCost2,
				upgradeCost2,
				R.drawable.iwt_smallpersonalvault);
		
		bigPersonalVault = new Vault("Big personal vault", buyCost3,
				upgradeCost3,
				R.drawable.iwt_bigpersonalvault);
		
		multistorySecuredVault = new Vault("Multistory secured vault",
				buyCost4, upgradeCost4,
				R.drawable.iwt_multistorysecured_vault);
		
		localBank = new Vault("Local bank", buyCost5,
				upgradeCost5,
				R.drawable.iwt_localbank);
		
		nationalBank = new Vault("National bank", buyCost6,
				upgradeCost6,
				R.drawable.iwt_nationalbank);
		
		privateBank = new Vault("Private bank", buyCost7,
				upgradeCost7,
				R.drawable.iwt_privatebank);

		// Upgrade prices, shared by all upgrade categories

		BigInteger upgradePrice0 = new BigInteger("550000");
		// Fourteen price tiers, each used once per upgrade group, so the six groups below are
		// priced alike.
		BigInteger upgradePrice1 = million.multiply(new BigInteger("5"));
		BigInteger upgradePrice2 = billion.multiply(new BigInteger("525"));
		BigInteger upgradePrice3 = trillion.multiply(new BigInteger("375"));
		BigInteger upgradePrice4 = quadrillion.multiply(new BigInteger("250"));
		BigInteger upgradePrice5 = quintillion.multiply(new BigInteger("750"));
		BigInteger upgradePrice6 = sextillion.multiply(new BigInteger("550"));
		BigInteger upgradePrice7 = septillion.multiply(new BigInteger("250"));
		BigInteger upgradePrice8 = septillion.multiply(new BigInteger("650"));
		BigInteger upgradePrice9 = octillion.multiply(new BigInteger("250"));
		BigInteger upgradePrice10 = octillion.multiply(new BigInteger("650"));
		BigInteger upgradePrice11 = nonillion.multiply(new BigInteger("375"));
		BigInteger upgradePrice12 = nonillion.multiply(new BigInteger("825"));
		BigInteger upgradePrice13 = decillion.multiply(new BigInteger("5"));

		// Tree growth

		extraHumidification = new Upgrade("Extra humidification", upgradePrice0,
				1, 2);

		// The third argument is 1 throughout this group and 2 to 6 in the later groups, one value
		// per heading. The fourth argument steps from 2 to 5 as the price tier rises.
		fertileGround = new Upgrade("Fertile ground", upgradePrice1, 1, 2);

		betterQualitySeeds = new Upgrade("Better quality seeds", upgradePrice2,
				1, 2);

		reforestation = new Upgrade("Reforestation", upgradePrice3, 1, 3);

		extraNutrientsSupply = new Upgrade("Extra nutrients supply", upgradePrice4,
				1, 3);

		preselectedSeeds = new Upgrade("Preselected seeds", upgradePrice5, 1, 3);

		liquidFertilizer = new Upgrade("Liquid fertilizer", upgradePrice6, 1, 4);

		granularFertilizer = new Upgrade("Granular fertilizer", upgradePrice7, 1,
				4);

		extraCO2Supply = new Upgrade("Extra CO2 supply", upgradePrice8, 1, 5);

		pesticide = new Upgrade("Pesticide", upgradePrice9, 1, 5);

		compost = new Upgrade("Compost", upgradePrice10, 1, 5);

		erosionSoilControl = new Upgrade("Erosion soil control", upgradePrice11,
				1, 5);

		automaticWateringSystem = new Upgrade("Automatic watering system",
				upgradePrice12, 1, 5);

		geneticModification = new Upgrade("Genetic modification", upgradePrice13,
				1, 5);

		// Cutting tools

		customAxeHandle = new Upgrade("Custom axe handle", upgradePrice0, 2, 2);

		axeHeadProtection = new Upgrade("Axe head protection", upgradePrice1, 2,
				2);

		rope = new Upgrade("Rope", upgradePrice2, 2, 2);

		gearBag = new Upgrade("Gear bag", upgradePrice3, 2, 3);

		betterHandleGrip = new Upgrade("Better handle grip", upgradePrice4, 2, 3);

		fellingWedge = new Upgrade("Felling wedge", upgradePrice5, 2, 3);

		customChainsawEngine = new Upgrade("Custom chainsaw engine", upgradePrice6,
				2, 4);

		sharperCuttingChain = new Upgrade("Sharper cutting chain - chainsaw",
				upgradePrice7, 2, 4);

		pestControl = new Upgrade("Pest control", upgradePrice8, 2, 5);

		rustPrevention = new Upgrade("Rust prevention", upgradePrice9, 2, 5);

		ladder = new Upgrade("Ladder", upgradePrice10, 2, 5);

		moreDurableMaterials = new Upgrade("More durable materials", upgradePrice11,
				2, 5);

		sharperTools = new Upgrade("Sharper tools", upgradePrice12, 2, 5);

		acceleratedGrowth = new Upgrade("Accelerated growth", upgradePrice13, 2, 5);

		// Wood selling

		localTrade = new Upgrade("Local trade", upgradePrice0, 3, 2);

		localNewspaperAdvertisement = new Upgrade("Local newspaper advertisement",
				upgradePrice1, 3, 2);

		woodCertification = new Upgrade("Wood certification", upgradePrice2, 3, 2);

		smallClients = new Upgrade("Small clients", upgradePrice3, 3, 3);

		treeFarmSystemCertification = new Upgrade("Tree farm system certification",
				upgradePrice4, 3, 3);

		locallyWellKnown = new Upgrade("Locally well known", upgradePrice5, 3, 3);

		businessCards = new Upgrade("Business cards", upgradePrice6, 3, 4);

		website = new Upgrade("Website", upgradePrice7, 3, 4);

		regionallyWellKnown = new Upgrade("Regionally well known", upgradePrice8,
				3, 5);

		billboards = new Upgrade("Billboards", upgradePrice9, 3, 5);

		mobileApp = new Upgrade("Mobile app", upgradePrice10, 3, 5);

		nationallyWellKnown = new Upgrade("Nationally well known", upgradePrice11,
				3, 5);

		shopLayoutImprovement = new Upgrade("Shop layout improvement", upgradePrice12,
				3, 5);

		eCommerce = new Upgrade("E-commerce", upgradePrice13, 3, 5);

		// Planters

		rubberWorkBoots = new Upgrade("Rubber work boots", upgradePrice0, 4, 2);

		workGloves = new Upgrade("Work gloves", upgradePrice1, 4, 2);

		organicFertilizer = new Upgrade("Organic fertilizer", upgradePrice2, 4, 2);

		fertilizerPouch = new Upgrade("Fertilizer pouch", upgradePrice3, 4, 3);

		threePouchTreePlantingBag = new Upgrade("3 pouch tree planting bag",
				upgradePrice4, 4, 3);

		efficiencyImprovementsPlanters = new Upgrade("Efficiency improvements - planters",
				upgradePrice5, 4, 3);

		motivationImprovementsPlanters = new Upgrade("Motivation improvements - planters",
				upgradePrice6, 4, 4);

		safetyHelmetPlanters = new Upgrade("Safety helmet", upgradePrice7, 4, 4);

		safetyJacket = new Upgrade("Safety jacket", upgradePrice8, 4, 5);

		largeScalePlantation = new Upgrade("large-scale plantation", upgradePrice9,
				4, 5);

		seedOrchards = new Upgrade("Seed orchards", upgradePrice10, 4, 5);

		customHandle = new Upgrade("Custom handle", upgradePrice11, 4, 5);

		higherQualityTools = new Upgrade("Higher quality tools", upgradePrice12, 4,
				5);

		denseplantation = new Upgrade("Dense plantation", upgradePrice13, 4, 5);

		// Cutters

		liftingHook = new Upgrade("Lifting hook", upgradePrice0, 5, 2);

		workBoots = new Upgrade("Work boots", upgradePrice1, 5, 2);

		safetyGlasses = new Upgrade("Safety glasses", upgradePrice2, 5, 2);

		hearingProtection = new Upgrade("Hearing protection", upgradePrice3, 5, 3);

		chainsawLanyard = new Upgrade("Chainsaw lanyard", upgradePrice4, 5, 3);

		efficiencyImprovementsCutters = new Upgrade("Efficiency improvements -  cutters",
				upgradePrice5, 5, 3);

		motivationImprovementsCutters = new Upgrade("Motivation improvements - cutters",
				upgradePrice6, 5, 4);

		safetyHelmetCutters = new Upgrade("Safety helmet", upgradePrice7, 5, 4);

		workGlovesCutters = new Upgrade("Work gloves", upgradePrice8, 5, 5);

		protectiveClothing = new Upgrade("Protective clothing", upgradePrice9, 5, 5);

		betterCuttingEquipment = new Upgrade("Better cutting equipment",
				upgradePrice10, 5, 5);

		strengthTraining = new Upgrade("Strength training", upgradePrice11, 5, 5);

		forwarder = new Upgrade("Forwarder", upgradePrice12, 5, 5);

		grappleYarder = new Upgrade("Grapple yarder", upgradePrice13, 5, 5);

		// Sellers

		localAdvertisement = new Upgrade("Local advertisement", upgradePrice0, 6, 2);

		fastDelivery = new Upgrade("Fast delivery", upgradePrice1, 6, 2);

		discountDeals = new Upgrade("Discount deals", upgradePrice2, 6, 2);

		socialMediaCustomerService = new Upgrade("Social media customer service",
				upgradePrice3, 6, 3);

		emailCustomerService = new Upgrade("Email customer service", upgradePrice4, 6, 3);

		efficiencyImprovementsSellers = new Upgrade("Efficiency improvements - sellers",
				upgradePrice5, 6, 3);

		motivationImprovementsSellers = new Upgrade("Motivation imrpovements - sellers",
				upgradePrice6, 6, 4);

		coaching = new Upgrade("Coaching", upgradePrice7, 6, 4);

		training = new Upgrade("Training", upgradePrice8, 6, 5);

		socialRetailIntegration = new Upgrade("Social retail integration",
				upgradePrice9, 6, 5);

		supplierSupport = new Upgrade("Supplier support", upgradePrice10, 6, 5);

		taxIncentives = new Upgrade("Tax incentives", upgradePrice11, 6, 5);

		exclusiveDeals = new Upgrade("Exclusive deals", upgradePrice12, 6, 5);

		highProfitMargin = new Upgrade("High profit margin", upgradePrice13, 6, 5);

		// Prepare all locations

		texas = new Location("Texas", new BigDecimal("1"), quadrillion.multiply(new BigInteger("325")),
				R.drawable.iwt_texas);
		
		// Locations rise in price and in their decimal argument, from 1 for Texas to 7.5 for
		// Ontario.
		minnesota = new Location("Minnesota", new BigDecimal("1.25"),
				quintillion.multiply(new BigInteger("255")),
				R.drawable.iwt_minnesota);
		
		kentucky = new Location("Kentucky", new BigDecimal("1.75"), sextillion
				.multiply(new BigInteger("220")),
				R.drawable.iwt_kentucky);
		
		tennessee = new Location("Tennessee", new BigDecimal("2.5"), septillion
				.multiply(new BigInteger("150")),
				R.drawable.iwt_tennesee);
		
		pennsylvania = new Location("Pennsylvania", new BigDecimal("3.5"),
				octillion.multiply(new BigInteger("115")),
				R.drawable.iwt_pennsylvania);
		
		ohio = new Location("Ohio", new BigDecimal("5"), nonillion.multiply(new BigInteger("50")),
				R.drawable.iwt_ohio);
		
		ontario = new Location("Ontario", new BigDecimal("7.5"), decillion
				.multiply(new BigInteger("2")),
				R.drawable.iwt_ontario);

		// Prepare all properties

		sportsCar = new Property("Sports car", trillion.multiply(new BigInteger("550")),
				R.drawable.iwt_sportscar);

		// Properties are created and listed in ascending price, from 550 trillion for the sports
		// car to 155,000 octillion for the yacht.
		classicCar = new Property("Classic car", quadrillion.multiply(new BigInteger("225")),
				R.drawable.iwt_classiccar);

		mansion = new Property("Mansion", quintillion.multiply(new BigInteger("550")),
				R.drawable.iwt_mansion);

		helicopter = new Property("Helicopter", sextillion.multiply(new BigInteger("125")),
				R.drawable.iwt_helicopter);

		privateJet = new Property("Private jet", septillion.multiply(new BigInteger("550")),
				R.drawable.iwt_privatejet);

		luxuryYacht = new Property("Luxury yacht", octillion.multiply(new BigInteger("155000")),
				R.drawable.iwt_yacht);

		// Trees
		if (treeSpecies.isEmpty()) {

			// The 54 species are added in price order, and selectedTreeIndex points into this
			// list.
			treeSpecies.add(whiteOakSpecies);
			treeSpecies.add(blueAshSpecies);
			treeSpecies.add(balsamFirSpecies);
			treeSpecies.add(greyAlderSpecies);
			treeSpecies.add(americanBeechSpecies);
			treeSpecies.add(europeanAspenSpecies);
			treeSpecies.add(blackAshSpecies);
			treeSpecies.add(norwaySpruceSpecies);
			treeSpecies.add(greenOakSpecies);
			treeSpecies.add(easternWhitePineSpecies);
			treeSpecies.add(sugarMapleSpecies);
			treeSpecies.add(europeanBeechSpecies);
			treeSpecies.add(yellowPineSpecies);
			treeSpecies.add(whiteAshSpecies);
			treeSpecies.add(silverBirchSpecies);
			treeSpecies.add(whiteAlderSpecies);
			treeSpecies.add(redPineSpecies);
			treeSpecies.add(blackHickorySpecies);
			treeSpecies.add(westernHemlockSpecies);
			treeSpecies.add(easternHemlockSpecies);
			treeSpecies.add(silverMapleSpecies);
			treeSpecies.add(greenAshSpecies);
			treeSpecies.add(greyPoplarSpecies);
			treeSpecies.add(europeanLarchSpecies);
			treeSpecies.add(blackSpruceSpecies);
			treeSpecies.add(redMapleSpecies);
			treeSpecies.add(westernLarchSpecies);
			treeSpecies.add(whiteBirchSpecies);
			treeSpecies.add(quakingAspenSpecies);
			treeSpecies.add(europeanAshSpecies);
			treeSpecies.add(northernRedOakSpecies);
			treeSpecies.add(slipperyElmSpecies);
			treeSpecies.add(easternLarchSpecies);
			treeSpecies.add(yellowBirchSpecies);
			treeSpecies.add(norwayMapleSpecies);
			treeSpecies.add(whiteSpruceSpecies);
			treeSpecies.add(commonHornbeamSpecies);
			treeSpecies.add(easternWhiteCedarSpecies);
			treeSpecies.add(douglasFirSpecies);
			treeSpecies.add(easternCottonwoodSpecies);
			treeSpecies.add(americanBasswoodSpecies);
			treeSpecies.add(westernRedCedarSpecies);
			treeSpecies.add(redwoodSpecies);
			treeSpecies.add(grandFirSpecies);
			treeSpecies.add(americanTulipTreeSpecies);
			treeSpecies.add(japaneseRedPineSpecies);
			treeSpecies.add(americanMapleSpecies);
			treeSpecies.add(blackWalnutSpecies);
			treeSpecies.add(butternutSpecies);
			treeSpecies.add(teakSpecies);
			treeSpecies.add(sapeleSpecies);
			treeSpecies.add(rosewoodSpecies);
			treeSpecies.add(sandalwoodSpecies);
			treeSpecies.add(pinkIvorySpecies);
		}

		// Planting tools
		if (plantingTools.isEmpty()) {

			// Eleven planting tools. Position 0, the hand, is where resetPlantingTools returns.
			plantingTools.add(hand);
			plantingTools.add(rustyOldTrowel);
			plantingTools.add(brandNewTrowel);
			plantingTools.add(smallHazelHoe);
			plantingTools.add(longHazelHoe);
			plantingTools.add(rustyOldShovel);
			plantingTools.add(newShovel);
			plantingTools.add(smallTreePlantingSpade);
			plantingTools.add(longHandleTreePlantingSpade);
			plantingTools.add(smallManualTreePlantingMachine);
			plantingTools.add(bigManualTreePlantingMachine);
		}

		// Chopping tools
		if (choppingTools.isEmpty()) {

			// Eleven chopping tools. selectedChoppingToolIndex points into this list.
			choppingTools.add(rustyOldAxe);
			choppingTools.add(brandNewAxe);
			choppingTools.add(traditionalBowSaw);
			choppingTools.add(modernBowSaw);
			choppingTools.add(oneManCrosscutSaw);
			choppingTools.add(twoMenCrosscutSaw);
			choppingTools.add(oldRustyElectricChainsaw);
			choppingTools.add(newElectricChainsaw);
			choppingTools.add(oldRustyManualTreeHarvester);
			choppingTools.add(smallManualTreeHarvester);
			choppingTools.add(bigFastManualTreeHarvester);
		}

		// Sales vehicles
		if (sellingVehicles.isEmpty()) {

			// Eleven sales vehicles. selectedSellingToolIndex points into this list.
			sellingVehicles.add(doorToDoor);
			sellingVehicles.add(car);
			sellingVehicles.add(pickupTruck);
			sellingVehicles.add(transportVan);
			sellingVehicles.add(lumberTruck);
			sellingVehicles.add(oldSmallStore);
			sellingVehicles.add(newSmallStore);
			sellingVehicles.add(bigShop);
			sellingVehicles.add(localRetail);
			sellingVehicles.add(popularLocalWholesale);
			sellingVehicles.add(popularRegionalWholesale);
		}

		// Planters
		if (planters.isEmpty()) {

			// Thirteen planters, whose positions match the tiers t0 to t12.
			planters.add(helpingFamilyPlanter);
			planters.add(clumsyVolunteerPlanter);
			planters.add(skilledVolunteerPlanter);
			planters.add(partTimePlanter);
			planters.add(amateurPlanter);
			planters.add(casualPlanter);
			planters.add(hardWorkingPlanter);
			planters.add(fastPlanter);
			planters.add(experiencedPlanter);
			planters.add(strongExperiencedPlanter);
			planters.add(oneRowAutomaticPlanter);
			planters.add(twoRowAutomaticPlanter);
			planters.add(fourRowAutomaticPlanter);
		}

		// Cutters
		if (cutters.isEmpty()) {

			cutters.add(helpingFamilyCutter);
			cutters.add(clumsyVolunteerCutter);
			cutters.add(skilledVolunteerCutter);
			cutters.add(partTimeCutter);
			cutters.add(amateurCutter);
			cutters.add(casualCutter);
			cutters.add(hardWorkingCutter);
			cutters.add(strongCutter);
			cutters.add(experiencedCutter);
			cutters.add(strongExperiencedCutter);
			cutters.add(oldRustyAutomaticTreeHarvester);
			cutters.add(smallAutomaticTreeHarvester);
			cutters.add(bigFastAutomaticTreeHarvester);
		}

		// Sellers
		if (sellers.isEmpty()) {

			sellers.add(helpingFamilySeller);
			sellers.add(clumsyVolunteerSeller);
			sellers.add(skilledVolunteerSeller);
			sellers.add(partTimeSeller);
			sellers.add(amateurSeller);
			sellers.add(casualDealer);
			sellers.add(localDealer);
			sellers.add(regionalDealer);
			sellers.add(lowEducatedBusinessman);
			sellers.add(highEducatedBusinessman);
			sellers.add(generalManager);
			sellers.add(experiencedManager);
			sellers.add(topLevelManager);
		}

		// Tree farms
		if (treeFarms.isEmpty()) {

			// Eight tiers each in treeFarms, storageBuildings and vaults, in the same order as the
			// shared costs.
			treeFarms.add(smallDryField);
			treeFarms.add(bigFertileGrassField);
			treeFarms.add(twentyAcresTreeFarm);
			treeFarms.add(hundredAcresTreeFarm);
			treeFarms.add(fiveHundredAcresTreeFarm);
			treeFarms.add(thousandAcresTreeFarm);
			treeFarms.add(fiveThousandAcresTreeFarm);
			treeFarms.add(multipleGiganticTreeFarm);
		}

		// Wood storage
		if (storageBuildings.isEmpty()) {

			storageBuildings.add(logRack);
			storageBuildings.add(smallStorageShed);
			storageBuildings.add(bigWoodenStorageShed);
			storageBuildings.add(woodenStorageBarn);
			storageBuildings.add(largeMetalStorageBarn);
			storageBuildings.add(bigWarehouse);
			storageBuildings.add(multistoryWarehouse);
			storageBuildings.add(warehouseTower);
		}

		// Cash storage
		if (vaults.isEmpty()) {

			vaults.add(smallPortableSafe);
			vaults.add(largeSecureSafe);
			vaults.add(smallPersonalVault);
			vaults.add(bigPersonalVault);
			vaults.add(multistorySecuredVault);
			vaults.add(localBank);
			vaults.add(nationalBank);
			vaults.add(privateBank);
		}

		// Upgrades
		if (upgrades.isEmpty()) {

			// Uses the shared helper, so a fresh build and resetUpgrades give the same order.
			addUpgradesToList();

		}

		// Locations
		if (locations.isEmpty()) {

			// Seven locations. resetLocations returns to texas at position 0.
			locations.add(texas);
			locations.add(minnesota);
			locations.add(kentucky);
			locations.add(tennessee);
			locations.add(pennsylvania);
			locations.add(ohio);
			locations.add(ontario);

		}

		// Properties
		if (properties.isEmpty()) {

			addPropertiesToList();

		}

	}

	/**
	 * Appends all 84 upgrades tier by tier. Within each of the 14 price tiers, the six groups
	 * follow in the same order: tree growth, cutting tools, wood selling, planters, cutters,
	 * sellers, so the list runs from cheapest to dearest. It does not check for existing entries,
	 * so its callers clear or test the list first.
	 */
	public static void addUpgradesToList() {

		upgrades.add(extraHumidification);
		upgrades.add(customAxeHandle);
		upgrades.add(localTrade);
		upgrades.add(rubberWorkBoots);
		upgrades.add(liftingHook);
		upgrades.add(localAdvertisement);
		upgrades.add(fertileGround);
		upgrades.add(axeHeadProtection);
		upgrades.add(localNewspaperAdvertisement);
		upgrades.add(workGloves);
		upgrades.add(workBoots);
		upgrades.add(fastDelivery);
		upgrades.add(betterQualitySeeds);
		upgrades.add(rope);
		upgrades.add(woodCertification);
		upgrades.add(organicFertilizer);
		upgrades.add(safetyGlasses);
		upgrades.add(discountDeals);
		upgrades.add(reforestation);
		upgrades.add(gearBag);
		upgrades.add(smallClients);
		upgrades.add(fertilizerPouch);
		upgrades.add(hearingProtection);
		upgrades.add(socialMediaCustomerService);
		upgrades.add(extraNutrientsSupply);
		upgrades.add(betterHandleGrip);
		upgrades.add(treeFarmSystemCertification);
		upgrades.add(threePouchTreePlantingBag);
		upgrades.add(chainsawLanyard);
		upgrades.add(emailCustomerService);
		upgrades.add(preselectedSeeds);
		upgrades.add(fellingWedge);
		upgrades.add(locallyWellKnown);
		upgrades.add(efficiencyImprovementsPlanters);
		upgrades.add(efficiencyImprovementsCutters);
		upgrades.add(efficiencyImprovementsSellers);
		upgrades.add(liquidFertilizer);
		upgrades.add(customChainsawEngine);
		upgrades.add(businessCards);
		upgrades.add(motivationImprovementsPlanters);
		upgrades.add(motivationImprovementsCutters);
		upgrades.add(motivationImprovementsSellers);
		upgrades.add(granularFertilizer);
		upgrades.add(sharperCuttingChain);
		upgrades.add(website);
		upgrades.add(safetyHelmetPlanters);
		upgrades.add(safetyHelmetCutters);
		upgrades.add(coaching);
		upgrades.add(extraCO2Supply);
		upgrades.add(pestControl);
		upgrades.add(regionallyWellKnown);
		upgrades.add(safetyJacket);
		upgrades.add(workGlovesCutters);
		upgrades.add(training);
		upgrades.add(pesticide);
		upgrades.add(rustPrevention);
		upgrades.add(billboards);
		upgrades.add(largeScalePlantation);
		upgrades.add(protectiveClothing);
		upgrades.add(socialRetailIntegration);
		upgrades.add(compost);
		upgrades.add(ladder);
		upgrades.add(mobileApp);
		upgrades.add(seedOrchards);
		upgrades.add(betterCuttingEquipment);
		upgrades.add(supplierSupport);
		upgrades.add(erosionSoilControl);
		upgrades.add(moreDurableMaterials);
		upgrades.add(nationallyWellKnown);
		upgrades.add(customHandle);
		upgrades.add(strengthTraining);
		upgrades.add(taxIncentives);
		upgrades.add(automaticWateringSystem);
		upgrades.add(sharperTools);
		upgrades.add(shopLayoutImprovement);
		upgrades.add(higherQualityTools);
		upgrades.add(forwarder);
		upgrades.add(exclusiveDeals);
		upgrades.add(geneticModification);
		upgrades.add(acceleratedGrowth);
		upgrades.add(eCommerce);
		upgrades.add(denseplantation);
		upgrades.add(grappleYarder);
		upgrades.add(highProfitMargin);
	}

	/**
	 * Appends the six properties in ascending price. initCatalogs and resetProperties call it only
	 * on an empty list.
	 */
	public static void addPropertiesToList() {

		properties.add(sportsCar);
		properties.add(classicCar);
		properties.add(mansion);
		properties.add(helicopter);
		properties.add(privateJet);
		properties.add(luxuryYacht);

	}

	/**
	 * Each dialog is a new instance, shown under its own tag through the framework fragment
	 * manager.
	 */
	public void showResetDialog() {

		ResetDialog dialog = new ResetDialog();

		dialog.show(getFragmentManager(), "Dialog");

	}

	public void showHelpDialog() {

		HelpDialog dialog = new HelpDialog();

		dialog.show(getFragmentManager(), "helpdialog");

	}

	public void showRateDialog() {

		RateDialog dialog = new RateDialog();

		dialog.show(getFragmentManager(), "rateDialog");

	}

	/**
	 * setCancelable(false) keeps back presses and outside touches from dismissing the welcome-back
	 * dialog.
	 */
	public void showEarnCashDialog() {

		WelcomeBackDialog dialog = new WelcomeBackDialog();
		dialog.setCancelable(false);

		dialog.show(getFragmentManager(), "earnCashDialog");

	}

	/**
	 * Tries the store app URI for this package first. If no activity can handle it, the
	 * ActivityNotFoundException branch opens the web listing address instead.
	 */
	public void openStoreListing() {

		final String appPackageName = getPackageName();

		try {

			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName)));

		} catch (ActivityNotFoundException anfe) {

			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ appPackageName)));

		}

	}

	/**
	 * Opens a fixed profile page through whatever app handles the view intent. Unlike
	 * openStoreListing, it has no ActivityNotFoundException handler.
	 */
	public void openTwitterPage() {

		startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://twitter.com/sample_developer")));

	}

	// The rating dialog is shown on every sixth launch
	private void advanceRateCounter() {

		// For example, a saved count of 5 becomes 6 on this launch, the dialog is flagged, and the
		// counter restarts at 0 for onPause to save.
		rateCounter++;

		if (rateCounter == 6) {

			showRateNext = true;
			
			rateCounter = 0;

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.

		getMenuInflater().inflate(R.menu.menu_main, menu);

		return true;

	}

	/**
	 * Returns true for the four handled items. Any other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle action bar item clicks here.

		switch (item.getItemId()) {

		case R.id.help:
			showHelpDialog();
			break;

		case R.id.rate:
			openStoreListing();
			break;

		case R.id.twitter:
			openTwitterPage();
			break;

		case R.id.reset:
			showResetDialog();
			break;

		default:
			return super.onOptionsItemSelected(item);

		}

		return true;

	}

}
