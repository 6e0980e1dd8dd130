// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a slider (an Android SeekBar): moving it runs its modification event, letting it go its release event.
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDPotentiometreNatif extends WDChamp
{
	private int m_min, m_max = 100, m_valeur;
	private boolean m_parProgramme;

	@Override
	protected View creerVue(Context contexte)
	{
		SeekBar s = new SeekBar(contexte);
		s.setMax(m_max - m_min);
		s.setProgress(m_valeur - m_min);
		s.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar barre, int progression, boolean parUtilisateur)
			{
				if (m_parProgramme)
					return;
				m_valeur = progression + m_min;
				evenement(WDPotentiometreNatif.this::modification);
			}

			@Override
			public void onStartTrackingTouch(SeekBar barre)
			{
				evenement(WDPotentiometreNatif.this::appuiSurBoutonGauche);
			}

			@Override
			public void onStopTrackingTouch(SeekBar barre)
			{
				evenement(WDPotentiometreNatif.this::relacheBoutonGauche);
			}
		});
		return s;
	}

	public void setParamPotar(int min, int max, int valeur, boolean b)
	{
		m_min = min;
		m_max = max;
		setValeur(new WDEntier4(valeur));
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDEntier4(m_valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = Math.max(m_min, Math.min(m_max, valeur.getInt()));
		int max = m_max - m_min, progression = m_valeur - m_min;
		ui(() -> {
			m_parProgramme = true;
			((SeekBar) getVue()).setMax(max);
			((SeekBar) getVue()).setProgress(progression);
			m_parProgramme = false;
		});
	}
}
