package app.brarodex

/** The data-class copy of BraroDexViewState: the same state with the given values changed. */
fun BraroDexViewState.copy(
    inProgress: Boolean = this.inProgress,
    answers: List<String>? = this.answers,
    errorTextList: List<String?>? = this.errorTextList,
    aliasQuestionModelList: List<AliasQuestionItem>? = this.aliasQuestionModelList,
    isCancelButtonVisible: Boolean = this.isCancelButtonVisible,
    errorText: String? = this.errorText
) = BraroDexViewState(inProgress, answers, errorTextList, aliasQuestionModelList, isCancelButtonVisible, errorText)
