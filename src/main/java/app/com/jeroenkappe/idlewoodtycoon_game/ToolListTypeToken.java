package app.com.jeroenkappe.idlewoodtycoon_game;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Type token for saving properties list.
 */
final class ToolListTypeToken extends TypeToken<ArrayList<Property>> {}
