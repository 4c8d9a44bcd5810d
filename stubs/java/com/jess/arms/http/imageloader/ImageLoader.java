// Stand-in for MVPArms (not served): the image loader handed to presenters; the project calls none of its
// methods (it loads images through Glide directly), so it holds nothing.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
