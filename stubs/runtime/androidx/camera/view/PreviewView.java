// Stand-in for CameraX (androidx.camera), which is not served: the preview of the camera (an empty view here); a pinch
// zooms the camera when its controller lets it.
package androidx.camera.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout
{
	public enum ScaleType
	{
		FIT_START, FIT_CENTER, FILL_START, FILL_CENTER
	}

	private ScaleType m_type = ScaleType.FILL_CENTER;
	private LifecycleCameraController m_controleur;

	private final ScaleGestureDetector m_pincement;

	public PreviewView(Context contexte)
	{
		super(contexte);
		m_pincement = new ScaleGestureDetector(contexte, new ScaleGestureDetector.SimpleOnScaleGestureListener()
		{
			@Override
			public boolean onScale(ScaleGestureDetector d)
			{
				if (m_controleur != null && m_controleur.isPinchToZoomEnabled())
					m_controleur.setZoomRatio(m_controleur.getZoomState().getValue().getZoomRatio() * d.getScaleFactor());
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent e)
	{
		boolean pincement = m_pincement.onTouchEvent(e);
		return super.onTouchEvent(e) || pincement;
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
