/*
 * Repository of the update server calls; the calls are extension functions in app.api.call.
 */
package app.resultflow

import app.api.call.WebDataSource

class WebRepository(@JvmField val webDataSource: WebDataSource)
