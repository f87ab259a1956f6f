package app.launcher

private suspend fun ImageLoadLambda(fragment: AppOptionsFragment) {
    fragment.imageView?.let { imageView ->
        fragment.createRevealAnimator(imageView).await()
    }
    fragment.createRevealAnimator(fragment.show)
}
