// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a slider (its caption, a TextView, above an Android SeekBar): moving it runs its modification event, letting
// it go its release event.
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDPotentiometreNatif extends WDChamp
{
	private int m_min, m_max = 100, m_valeur;
	private boolean m_parProgramme;
	private TextView m_texte;
	private SeekBar m_barre;

	@Override
	protected View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		m_texte = new TextView(contexte);
		m_texte.setText(m_libelle);
		l.addView(m_texte);
		SeekBar s = m_barre = new SeekBar(contexte);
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
		l.addView(s);
		return l;
	}

	@Override
	protected void afficherLibelle()
	{
		ui(() -> {
			getVue();
			m_texte.setText(m_libelle);
		});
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
			getVue();
			m_parProgramme = true;
			m_barre.setMax(max);
			m_barre.setProgress(progression);
			m_parProgramme = false;
		});
	}
}
