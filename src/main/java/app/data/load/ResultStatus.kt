/*
 * Status of an ActionResult. SUCCESS must stay first: Java callers test ordinal() == 0.
 */
package app.data.load

enum class ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}
