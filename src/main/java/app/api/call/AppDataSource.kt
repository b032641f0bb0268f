/*
 * Data source of the app server calls (install, session info, outbound call, CLI change, usage
 * history, push token); the calls are the extension functions in this package.
 */
package app.api.call

import app.device.DeviceInfoUtil
import data.AppData
import prefs.AppPreference

class AppDataSource(appData: AppData, deviceInfo: DeviceInfoUtil, appPreference: AppPreference) :
    BaseDataSource(appData, deviceInfo, appPreference)
