/*
 * Tells whether the phone's serving cell reports a location area, reading the kind of cell
 * location that matches the carrier.
 */
package com.PRILEVO;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public class CheckLacTool {
	/**
	 * 0 when the serving cell gives its location area (the CDMA network id for provider type 3, the
	 * GSM LAC for the others), 1 when the device reports none.
	 */
	public static int isGoodLac(Context context, int providerType) {
		CellLocation location = TelephoneUtils.telephony(context).getCellLocation();
		// Stays -1 when the location is null or of the other kind, so a GSM cell under provider
		// type 3 also gives 1.
		int area = -1;
		if (providerType == 3) {
			if (location instanceof CdmaCellLocation) {
				area = ((CdmaCellLocation) location).getNetworkId();
			}
		} else if (location instanceof GsmCellLocation) {
			area = ((GsmCellLocation) location).getLac();
		}
		return area > 0 ? 0 : 1;
	}
}
