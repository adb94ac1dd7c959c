// Stand-in for the BlurView library's blur algorithm type (com.github.Dimezis:BlurView, not served by the
// registry). The stand-in BlurView tints instead of blurring, so an algorithm only names the choice.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
