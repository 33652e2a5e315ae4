package app.com.jeroenkappe.idlewoodtycoon_game;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Type token for saving upgrades list.
 */
final class UpgradeListTypeToken extends TypeToken<ArrayList<Upgrade>> {}
