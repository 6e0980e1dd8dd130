// Stand-in for CameraX (androidx.camera), which is not served: the analysis of the preview's images.
package androidx.camera.core;

public class ImageAnalysis
{
	public interface Analyzer
	{
		void analyze(ImageProxy image);
	}
}
