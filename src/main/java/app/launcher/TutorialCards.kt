package app.launcher


/**
 * A tip card of the home screen (HomeViewState.createTutorialHsi), built like the other cue cards: its
 * text from [titleRes], its button from [buttonRes] (none where 0), its icon from [iconRes] (none where 0),
 * and [onAction] run when the card is tapped. [hsiType] names the card's place among the home items.
 */
fun Hashing.create(
    owner: PromptOwner,
    titleRes: Int,
    buttonRes: Int = 0,
    iconRes: Int = 0,
    hsiType: HsiType = HsiType.MOST_USED_TIP,
    onAction: Function2<*, *, *>,
): TextItem = buildPrompt(owner, titleRes, null, buttonRes, null, iconRes, null, onAction)

/** The card of a cue on the cue board, as its source makes it (VersionedSource.createDialog): a tip card. */
fun VersionedSource.createTutorialHsi(tutorial: Tutorial, tutorialContext: TutorialContext): TutorialHsi =
    createDialog(tutorial, tutorialContext) as TutorialHsi
