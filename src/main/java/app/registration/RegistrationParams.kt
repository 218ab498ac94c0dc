/*
 * Holds the installation ID provider, device registrar, ad ID provider and token sender together
 * as public read-only properties.
 */
package app.registration

import app.config5.InstallationIdProvider
import app.device2.DeviceRegistrar
import app.mapping2.StringFlowProvider
import braze.config.XmsTokenSender

class RegistrationParams (
    val installation: InstallationIdProvider,
    val deviceManager: DeviceRegistrar,
    val adIdProvider: StringFlowProvider,
    val xmsBrazeTokenRegister: XmsTokenSender
)
