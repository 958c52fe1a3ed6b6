#!/usr/bin/env python3
"""Prints the README's "still outside the build" list from app/pom.xml's <excludes>, with reasons."""
import re, os
ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
pom = open(os.path.join(ROOT, 'app/pom.xml')).read()
block = re.search(r'<excludes>(.*?)</excludes>', pom, re.S).group(1)
pats = re.findall(r'<exclude>(.*?)</exclude>', block)
FIXED = {
    'j/**': 'R8 desugaring wrappers: they need about 25 generated sibling classes and a `j$` runtime that no library ships (out for good)',
    'j$/**': 'R8 desugaring wrappers: they need about 25 generated sibling classes and a `j$` runtime that no library ships (out for good)',
    'kotlinx/**': 'a copy of a class the served kotlinx-metadata-jvm 0.5.0 already holds; that jar\'s module metadata hides the top-level `readBuiltinsPackageFragment` it calls from kotlinc, and nothing in the app uses it',
}
AREAS = [  # prefix -> what it waits for
    ('com/anchorfree/vpnintouch/transport/', '`VITTransportsDispatcher` names `unified.vpn.sdk.HydraTransportConfig` and `OpenVpnTransportConfig`, which no file holds (no hydra transport factory, no OpenVPN transport yet)'),
    ('com/anchorfree/vpnintouch/dependencies/AppModule', 'waits on `TransportsDispatcherModule` (the transport configs above)'),
    ('com/anchorfree/conductor/', 'Conductor screens: need AppRouter, ConductorInjection, BaseViewVisibilityDetector and ThemeController, which no file holds'),
    ('com/anchorfree/vpnintouch/DaggerVITApplication', 'the merged component names Hilt output and providers no file holds yet'),
    ('com/anchorfree/vpnintouch/screens', 'screens: missing bindings, layouts, bases and architecture types'),
    ('com/anchorfree/vpnintouch', 'application start: waits on `AppModule` and the merged component'),
    ('com/anchorfree/architecture', 'names architecture types no file holds'),
    ('unified/vpn/sdk', 'names VPN SDK classes no file holds'),
    ('com/anchorfree/kraken', 'names kraken types no file holds'),
    ('com/anchorfree/hydrasdk', 'names kraken / SDK types no file holds'),
    ('com/anchorfree/firebase', 'names Firebase classes no registry serves'),
    ('com/pritenor', 'the RxFirebase3 core is missing'),
    ('com/anchorfree/fireshield', 'names fireshield types no file holds'),
    ('com/anchorfree/room', 'missing generated Room code'),
    ('com/anchorfree/', 'names types or members that no file holds yet'),
    ('', 'names types or members that no file holds yet'),
]
for p in pats:
    why = FIXED.get(p) or next(w for pre, w in AREAS if p.startswith(pre))
    print(f'- `{p}`: {why}')
