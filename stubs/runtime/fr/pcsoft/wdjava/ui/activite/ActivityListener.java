// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: what a control hears of its Activity.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.res.Configuration;

public class ActivityListener
{
	public void onConfigurationChanged(Activity activite, Configuration configuration)
	{
	}
}
