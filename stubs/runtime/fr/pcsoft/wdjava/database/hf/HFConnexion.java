// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the local HFSQL database (its analysis), kept in SQLite.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;

public class HFConnexion
{
	/** Opens (or creates from the analysis) the application's database. */
	public static void ouvrir(Context contexte, String nomAnalyse)
	{
	}
}
