/*
 * Selects the deployment environment; VicSettings.environment holds one and starts at DEV.
 */
package ch.ti8m.vk.vicsdk

enum class VicEnv {
    DEV,
    PROD,
    STAGE
}
