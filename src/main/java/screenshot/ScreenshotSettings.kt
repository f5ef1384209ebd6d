package screenshot

// h2 temporary placeholder (type only), replaced by h1's class at merge.
class ScreenshotSettings
