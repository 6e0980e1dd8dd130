// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the Android Activity that shows a window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity implements LifecycleOwner
{
	private final LifecycleRegistry m_cycle = new LifecycleRegistry(this);

	protected abstract WDFenetre getFenetre();


	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		m_cycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
		ActivityManager.setCurrentActivity(this);
		WDFenetre fenetre = getFenetre();
		fenetre.getProjet().initialiserProjet(this);
		fenetre.ouvrir(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		m_cycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		m_cycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
		ActivityManager.setCurrentActivity(this);
		WDFenetre.setFenetreCourante(getFenetre());
	}

	@Override
	protected void onPause()
	{
		m_cycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		m_cycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		m_cycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
		ActivityManager.oublier(this);
		super.onDestroy();
	}

	@Override
	public Lifecycle getLifecycle()
	{
		return m_cycle;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getFenetre().remplirMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem option)
	{
		getFenetre().selectionOption(option.getItemId());
		return true;
	}

	@Override
	public void onBackPressed()
	{
		getFenetre().fermer();
	}

	@Override
	public void onConfigurationChanged(Configuration configuration)
	{
		super.onConfigurationChanged(configuration);
		for (ActivityListener e : getFenetre().getEcouteursActivite())
			e.onConfigurationChanged(this, configuration);
	}
}
