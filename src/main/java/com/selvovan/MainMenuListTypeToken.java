/*
 * Gson TypeToken subclass capturing ArrayList<MainMenu>, so the main menu reply deserializes with
 * its element type.
 */
package com.selvovan;

import com.google.gson.reflect.TypeToken;
import com.selvovan.model.MainMenu;

import java.util.ArrayList;

class MainMenuListTypeToken extends TypeToken<ArrayList<MainMenu>> {

	final MainMenuResponseHandler responseHandler;

	MainMenuListTypeToken(MainMenuResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
