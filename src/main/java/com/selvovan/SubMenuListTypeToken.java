package com.selvovan;

import com.google.gson.reflect.TypeToken;
import com.selvovan.model.SubMenu;

import java.util.ArrayList;

/**
 * Carries the ArrayList<SubMenu> type argument for parsing the sub menu result.
 */
class SubMenuListTypeToken extends TypeToken<ArrayList<SubMenu>> {
}
