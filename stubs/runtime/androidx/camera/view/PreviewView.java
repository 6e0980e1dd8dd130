// Stand-in for CameraX (androidx.camera), which is not served: the preview of the camera (an empty view here).
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout
{
	public enum ScaleType
	{
		FIT_START, FIT_CENTER, FILL_START, FILL_CENTER
	}

	private ScaleType m_type = ScaleType.FILL_CENTER;
	private LifecycleCameraController m_controleur;

	public PreviewView(Context contexte)
	{
		super(contexte);
	}

	public ScaleType getScaleType()
	{
		return m_type;
	}

	public void setScaleType(ScaleType type)
	{
		m_type = type;
	}

	public void setController(LifecycleCameraController controleur)
	{
		m_controleur = controleur;
	}
}
