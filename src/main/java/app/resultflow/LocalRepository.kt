/*
 * Repository of the app server calls; the calls are extension functions in app.api.call.
 */
package app.resultflow

import app.api.call.AppDataSource

class LocalRepository(@JvmField val appDataSource: AppDataSource) {
    /** The same data source, as the push service reads it. */
    @JvmField
    val dataSource: AppDataSource = appDataSource
}
