#!/usr/bin/env python3
"""Build helper. Iterate: compile app, exclude every source file with an error, until the build compiles."""
import re, subprocess, sys, os
ROOT=os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
POM=ROOT+'/app/pom.xml'
def read_ex():
    s=open(POM).read()
    m=re.search(r'(<excludes>\n)(.*?)(\s*</excludes>)', s, re.S)
    return [x for x in re.findall(r'<exclude>(.*?)</exclude>', m.group(2))]
def write_ex(ex):
    s=open(POM).read()
    ind='                    '
    body='\n'.join(f'{ind}<exclude>{e}</exclude>' for e in ex)
    s=re.sub(r'(<excludes>\n)(.*?)(\n\s*</excludes>)', lambda m: m.group(1)+body+m.group(3), s, count=1, flags=re.S)
    open(POM,'w').write(s)
ex=read_ex()
for it in range(int(sys.argv[1]) if len(sys.argv)>1 else 30):
    r=subprocess.run(['mvn','-B','-o','compile','-pl','android-libs,stubs,app'],cwd=ROOT,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/fix.log','w').write(out)
    bad=set(re.findall(r'app-sources/([^:\s]+\.(?:kt|java))[:\s]', '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]') or l.startswith('e:'))))
    if r.returncode==0:
        print('compiled; excluded', len(ex)); break
    if not bad:
        print('failed without file errors'); print(out[-3000:]); break
    ex=sorted(set(ex)|bad, key=lambda e:(not e.endswith('**'), e))
    write_ex(ex)
    print(f'iter {it}: +{len(bad)} -> {len(ex)} excluded', flush=True)
