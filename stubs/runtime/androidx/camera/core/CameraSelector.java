// Stand-in for CameraX (androidx.camera), which is not served: which camera (front or back).
package androidx.camera.core;

public class CameraSelector
{
	public static final int LENS_FACING_FRONT = 0;
	public static final int LENS_FACING_BACK = 1;
	public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
	public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

	private final Integer m_orientation;

	private CameraSelector(int orientation)
	{
		m_orientation = orientation;
	}

	public Integer getLensFacing()
	{
		return m_orientation;
	}
}
